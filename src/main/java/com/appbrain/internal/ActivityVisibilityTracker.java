package com.appbrain.internal;

import android.app.Activity;

import app.core.PrefsManager;

final class ActivityVisibilityTracker {
    private boolean wasVisible;

    final void updateVisibility(Activity activity) {
        boolean visible = AdUtils.isActivityVisible(activity);
        // Posts the event only when the activity is hidden now and was hidden on the previous
        // call, including the first call.
        if (visible || this.wasVisible) {
            // No change
        } else {
            PrefsManager.getInstance().runOnUi(new ActivityVisibilityEvent(activity));
        }
        this.wasVisible = visible;
    }
}
