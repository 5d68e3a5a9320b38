package com.appbrain.internal;

import android.os.Bundle;

/** UsageTimeTracker's step for a created activity, run on its dispatcher. */
final class CreateTask implements Runnable {
    final Bundle savedState;

    CreateTask(Bundle savedState) {
        this.savedState = savedState;
    }

    @Override
    public final void run() {
        UsageTimeTracker.onCreateTracked(savedState);
    }
}
