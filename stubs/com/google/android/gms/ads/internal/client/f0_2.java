// Stand-in for the Google Mobile Ads entry point (MobileAds): initialize completes at once.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class f0_2 {
    private static final f0_2 INSTANCE = new f0_2();

    public static f0_2 d() {
        return INSTANCE;
    }

    /** Initializes the ads service and reports it complete to the listener. */
    public void i(Context context, v1.b_2 listener) {
        listener.a();
    }
}
