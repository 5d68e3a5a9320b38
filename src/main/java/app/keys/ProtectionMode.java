/*
 * Maps mode 1 to INTEGRITY_ONLY and any other mode to the text "null".
 */
package app.keys;

public final class ProtectionMode {
    public static String toName(int mode) {
        return mode == 1 ? "INTEGRITY_ONLY" : "null";
    }
}
