package com.appbrain.internal;

import android.app.Activity;

/**
 * Runnable that asks the tracker to show an interstitial for the activity.
 */
final class ShowInterstitialRunnable implements Runnable {
    final Activity activity;

    ShowInterstitialRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The name filter is built for the same activity that is asked to show the interstitial.
        SchedulerHolder.instance.tryShowInterstitial(activity, 2, new ActivityNameFilter(activity, true));
    }
}
