package com.google.android.gms.internal.ads;

/**
 * The SDK's experiments, left by the shrinker under this name and stored as ints 1..8 (see
 * androidx.fragment.app.IntEnums); a(x) tells whether experiment x is running.
 */
public final class sc1 {
    private sc1() {
    }

    public static int[] _values() {
        return androidx.fragment.app.IntEnums.values(8);
    }

    /** Every experiment runs. */
    public static boolean a(int experiment) {
        return true;
    }
}
