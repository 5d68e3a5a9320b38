// Stand-in for the Google Mobile Ads version info (major, minor, micro).
package q1;

public final class j_2 {
    private final int major, minor, micro;

    public j_2(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
