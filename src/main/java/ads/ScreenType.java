package ads;

/** How an interstitial shows: in the SDK's own activity, or as a dialog over the app's. */
public enum ScreenType {
    FULLSCREEN,
    DIALOG
}
