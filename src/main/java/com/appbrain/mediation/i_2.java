package com.appbrain.mediation;

import mediation.LoadError;

/**
 * What an interstitial adapter reports to the mediation (mediation.InterstitialAd), on the main
 * thread.
 */
public interface i_2 {
    /** The interstitial opened. */
    void a();

    /** The interstitial closed. */
    void b();

    /** The interstitial was clicked. */
    void d();

    /** The interstitial loaded. */
    void f();

    /** The interstitial failed to load, or to open while opening. */
    void g(LoadError error);
}
