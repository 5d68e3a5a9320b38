package com.google.android.gms.internal.ads;

/**
 * The name of an InterstitialOptions type, left by the shrinker under this name; the types are
 * stored as ints and options built by the app have type 1.
 */
public final class q52 {
    private q52() {
    }

    public static String c(int type) {
        return type == 1 ? "DEFAULT" : "null";
    }
}
