package app.ads;

/**
 * The app's listener for an interstitial, and the listener its screen reports to through
 * RequestIdRegistry.
 */
public interface AdListener {
    void onLoaded();

    void onShown();

    void onFailed(AdLoadError error);

    /** The interstitial closed; clicked tells whether its ad was clicked. */
    void onDismissed(boolean clicked);

    /** The interstitial's ad was clicked. */
    void onClicked();
}
