package com.appbrain.internal;

/** Holds the one scheduler of automatic interstitials. */
final class AdTracker {
    static final InterstitialScheduler instance = new InterstitialScheduler(0);
}
