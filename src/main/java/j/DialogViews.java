package j;

/**
 * A string helper the shrinker outlined under this name.
 */
public final class DialogViews {
    private DialogViews() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
