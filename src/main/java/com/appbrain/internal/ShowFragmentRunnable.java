package com.appbrain.internal;

import android.app.Activity;
import android.os.Bundle;

import app.core.MainThread;
import com.appbrain.AppBrainActivity;

final class ShowFragmentRunnable implements Runnable {
    final Activity activity;
    final Bundle args;

    ShowFragmentRunnable(Activity activity, Bundle bundle) {
        this.activity = activity;
        this.args = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = false;
        // If the activity is gone, or show() throws IllegalStateException (for example after state
        // was saved), the activity fallback below is used.
        if (!MainThread.isActivityGone(this.activity)) {
            Activity activity = this.activity;
            Bundle bundle = this.args;
            AppBrainDialogFragment appBrainDialogFragment = new AppBrainDialogFragment();
            appBrainDialogFragment.setArguments(bundle);
            try {
                appBrainDialogFragment.show(activity.getFragmentManager(), "AppBrainFragment");
                z = true;
            } catch (IllegalStateException unused) {
            }
        }
        // Fall back to a separate activity when the fragment could not be shown
        if (!z) {
            AppBrainActivity.start(this.activity, this.args);
        }
    }
}
