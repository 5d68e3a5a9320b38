package com.google.android.gms.internal.ads;

/**
 * The SDK's experiments, stored as ints 1..8 (see androidx.fragment.app.IntEnums); isRunning(x)
 * tells whether experiment x is running.
 */
public final class Experiment {
    private Experiment() {
    }

    public static int[] values() {
        return androidx.fragment.app.IntEnums.values(8);
    }

    /** Every experiment runs. */
    public static boolean isRunning(int experiment) {
        return true;
    }
}
