package com.appbrain.internal;

import android.app.Activity;

/**
 * An activity of the app started (ActivityVisibilityTracker): the SDK checks again on it, without
 * counting a start, so the server's alerts may show there.
 */
final class ActivityVisibilityEvent implements Runnable {
    final Activity activity;

    ActivityVisibilityEvent(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdConfig.getInstance().refresh(activity, false);
    }
}
