package com.appbrain.mediation;

import mediation.LoadError;

/** What a banner adapter reports to the mediation (mediation.BannerListener), on the main thread. */
public interface BannerAdapterListener {
    /** The banner loaded; the adapter's view shows it. */
    void onLoaded();

    /** The banner was clicked. */
    void onClicked();

    /** The banner failed to load. */
    void onFailedToLoad(LoadError error);
}
