// Stand-in for the Google Mobile Ads request builder (AdRequest.Builder); the built request is
// the builder itself.
package com.google.android.gms.ads;

public final class c_2 {
    public c_2 c() {
        return this;
    }
}
