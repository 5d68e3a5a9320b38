package androidx.fragment.app;

/**
 * The shrinker's helper for enums stored as ints: constant i of n is stored as i + 1, and 0
 * stands for null.
 */
public final class k1_2 {
    private k1_2() {
    }

    /** The ordinal of a stored constant; 0 (null) throws like a call on null. */
    public static int a(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /** The stored values of an enum of n constants: 1..n. */
    public static int[] b(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
