package androidx.fragment.app;

/**
 * The SDK's helper for enums stored as ints: constant i of n is stored as i + 1, and 0 stands
 * for null.
 */
public final class IntEnums {
    private IntEnums() {
    }

    /** The ordinal of a stored constant; 0 (null) throws like a call on null. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /** The stored values of an enum of n constants: 1..n. */
    public static int[] values(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
