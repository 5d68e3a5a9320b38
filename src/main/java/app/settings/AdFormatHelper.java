/*
 * Maps the two accepted format values, 1 and 2, to an equal code or to the names INTERSTITIAL and
 * BANNER; any other value throws NullPointerException through throw null.
 */
package app.settings;

public final class AdFormatHelper {
    public static int toFormatCode(int format) {
        if (format == 1) {
            return 1;
        }
        if (format == 2) {
            return 2;
        }
        throw null;
    }

    public static String toFormatName(int format) {
        if (format == 1) {
            return "INTERSTITIAL";
        }
        if (format == 2) {
            return "BANNER";
        }
        throw null;
    }
}
