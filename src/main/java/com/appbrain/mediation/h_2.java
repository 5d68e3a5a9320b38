package com.appbrain.mediation;

import mediation.LoadError;

/** What a banner adapter reports to the mediation (mediation.BannerListener), on the main thread. */
public interface h_2 {
    /** The banner loaded; the adapter's view shows it. */
    void c();

    /** The banner was clicked. */
    void e();

    /** The banner failed to load. */
    void g(LoadError error);
}
