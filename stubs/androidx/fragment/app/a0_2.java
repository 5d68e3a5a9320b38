// Stand-in for the Google Mobile Ads full-screen content callback: t = dismissed, v = failed to
// show, z = shown.
package androidx.fragment.app;

public abstract class a0_2 {
    protected a0_2(int kind) {
    }

    public void t() {
    }

    public void v(q1.a_2 error) {
    }

    public void z() {
    }
}
