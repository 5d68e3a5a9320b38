package com.appbrain.internal;

/** Holds the one scheduler of automatic interstitials. */
final class SchedulerHolder {
    static final InterstitialScheduler instance = new InterstitialScheduler();
}
