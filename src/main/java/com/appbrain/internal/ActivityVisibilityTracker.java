package com.appbrain.internal;

import android.app.Activity;

import app.core.PrefsManager;

final class ActivityVisibilityTracker {
    private boolean lastWasSdkScreen;

    final void updateVisibility(Activity activity) {
        boolean sdkScreen = AdUtils.isSdkScreen(activity);
        // Posts the event only when neither this activity nor the one started before it is the
        // SDK's own screen; before the first call there was none.
        if (!sdkScreen && !this.lastWasSdkScreen) {
            PrefsManager.getInstance().runOnUi(new ActivityVisibilityEvent(activity));
        }
        this.lastWasSdkScreen = sdkScreen;
    }
}
