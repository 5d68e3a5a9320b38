// Stand-in for the Google Mobile Ads error of a failed load (LoadAdError).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
