/*
 * Maps display type codes 1 to 4 to their names; any other code throws NullPointerException.
 */
package app.settings;

public final class DisplayType {
    public static String typeName(int type) {
        if (type == 1) {
            return "DIALOG";
        }
        if (type == 2) {
            return "SLIDER";
        }
        if (type == 3) {
            return "NOTIFICATION";
        }
        if (type == 4) {
            return "WEB_VIEW";
        }
        throw null;
    }
}
