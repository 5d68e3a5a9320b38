package com.appbrain.internal;

import android.app.Activity;

/** UsageTimeTracker's step for a started activity, run on its dispatcher. */
final class StartTask implements Runnable {
    final UsageTimeTracker owner;
    final Activity activity;
    final boolean permanent;

    StartTask(UsageTimeTracker owner, Activity activity, boolean permanent) {
        this.owner = owner;
        this.activity = activity;
        this.permanent = permanent;
    }

    @Override
    public final void run() {
        UsageTimeTracker.onResumeTracked(owner, activity, permanent);
    }
}
