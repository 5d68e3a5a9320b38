package ads;

/** Names of InterstitialOptions' themes; options built by the app have theme 1. */
public final class Theme {
    public static String nameOf(int theme) {
        return theme == 1 ? "DEFAULT" : "null";
    }
}
