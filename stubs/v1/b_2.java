// Stand-in for the Google Mobile Ads listener told when initialization is complete.
package v1;

public interface b_2 {
    void a();
}
