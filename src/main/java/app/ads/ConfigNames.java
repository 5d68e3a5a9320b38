package app.ads;

/**
 * Names of the server's "usrcmbtr_conf" modes for the user-comeback interstitial: 1 keeps the
 * server's rules, 2 drops the comeback rules, 3 adds a default comeback rule when none is set.
 */
public final class ConfigNames {
    public static String nameOf(int mode) {
        switch (mode) {
            case 1:
                return "AS_SET";
            case 2:
                return "NO_COMEBACK";
            case 3:
                return "DEFAULT_COMEBACK";
            default:
                return "null";
        }
    }
}
