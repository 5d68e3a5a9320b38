package ads;

/** How an interstitial shows: in the SDK's own activity, or as a dialog over the app's. */
public enum ScreenType {
    FULLSCREEN,
    DIALOG;

    /** The number the server's rules and the offerwall's request use: 1 full screen, 2 dialog. */
    public final int getLevel() {
        return ordinal() + 1;
    }
}
