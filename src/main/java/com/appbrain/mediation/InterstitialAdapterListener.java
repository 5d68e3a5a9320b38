package com.appbrain.mediation;

import mediation.LoadError;

/**
 * What an interstitial adapter reports to the mediation (mediation.InterstitialAd), on the main
 * thread.
 */
public interface InterstitialAdapterListener {
    /** The interstitial opened. */
    void onOpened();

    /** The interstitial closed. */
    void onClosed();

    /** The interstitial was clicked. */
    void onClicked();

    /** The interstitial loaded. */
    void onLoaded();

    /** The interstitial failed to load, or to open while opening. */
    void onFailed(LoadError error);
}
