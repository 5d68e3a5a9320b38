package com.google.android.gms.internal.ads;

/**
 * Names of InterstitialOptions' types; the types are stored as ints and options built by the app
 * have type 1.
 */
public final class InterstitialType {
    private InterstitialType() {
    }

    public static String nameOf(int type) {
        return type == 1 ? "DEFAULT" : "null";
    }
}
