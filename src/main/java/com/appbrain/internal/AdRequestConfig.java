package com.appbrain.internal;

import android.app.Activity;

import app.ads.AdListener;
import app.settings.EventSource;

/**
 * What AdUtils.show needs to show an interstitial: its options, where the request comes from,
 * for a banner click its request type and flag, and the listener its screen reports to.
 */
final class AdRequestConfig {
    final InterstitialOptions options;
    final EventSource source;
    int requestType = -1;
    boolean fromBanner;
    AdListener listener;
    /** Where InterstitialSession shows it (show()). */
    Activity activity;

    AdRequestConfig(InterstitialOptions options, EventSource source) {
        this.options = options;
        this.source = source;
    }

    final void show() {
        AdUtils.show(activity, this);
    }
}
