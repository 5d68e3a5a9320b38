package androidx.activity;

/**
 * A string-building helper the shrinker outlined under this name.
 */
public final class c_2 {
    private c_2() {
    }

    public static StringBuilder b(String s) {
        return new StringBuilder(s);
    }
}
