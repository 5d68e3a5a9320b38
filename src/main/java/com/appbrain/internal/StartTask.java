/*
 * Holds the started activity and its sdkScreen flag from posting time until the dispatcher runs
 * the task.
 */
package com.appbrain.internal;

import android.app.Activity;

/** UsageTimeTracker's step for a started activity, run on its dispatcher. */
final class StartTask implements Runnable {
    final UsageTimeTracker owner;
    final Activity activity;
    final boolean sdkScreen;

    StartTask(UsageTimeTracker owner, Activity activity, boolean sdkScreen) {
        this.owner = owner;
        this.activity = activity;
        this.sdkScreen = sdkScreen;
    }

    @Override
    public final void run() {
        // Both values go through unchanged; onStartTracked decides what they change.
        UsageTimeTracker.onStartTracked(owner, activity, sdkScreen);
    }
}
