// Stand-in for the Google Mobile Ads app-open ad load callback: e = failed, f = loaded.
package a2;

public abstract class b_2 {
    public void e(q1.d_2 error) {
    }

    public void f(Object ad) {
    }
}
