package types;

/**
 * The sizes the manifest's appbrain.border_size may name, numbered from 1 as the SDK stores
 * enums (see androidx.fragment.app.IntEnums).
 */
public final class BorderSize {
    private static final String[] NAMES = {"NONE", "SMALL", "MEDIUM", "LARGE"};

    public static int parse(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException(name);
    }
}
