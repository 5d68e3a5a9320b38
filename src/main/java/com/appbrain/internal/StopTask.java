package com.appbrain.internal;

import android.app.Activity;

/** UsageTimeTracker's step for a stopped activity, run on its dispatcher. */
final class StopTask implements Runnable {
    final UsageTimeTracker owner;
    final Activity activity;

    StopTask(UsageTimeTracker owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        UsageTimeTracker.onStopTracked(owner, activity);
    }
}
