// Stand-in for the Google Mobile Ads error of a failed load (LoadAdError).
package q1;

public final class d_2 extends a_2 {
}
