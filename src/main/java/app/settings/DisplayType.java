package app.settings;

public final class DisplayType {
    /**
     * Any number outside 1 to 4 throws NullPointerException through throw null.
     */
    public static String typeName(int i) {
        if (i == 1) {
            return "DIALOG";
        }
        if (i == 2) {
            return "SLIDER";
        }
        if (i == 3) {
            return "NOTIFICATION";
        }
        if (i == 4) {
            return "WEB_VIEW";
        }
        throw null;
    }
}
