/*
 * Shows an AppBrainDialogFragment with the given arguments on the activity. When the activity is
 * gone or the fragment cannot be shown, it starts AppBrainActivity with the same arguments.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.os.Bundle;

import app.core.MainThread;
import com.appbrain.AppBrainActivity;

final class ShowFragmentRunnable implements Runnable {
    final Activity activity;
    final Bundle args;

    ShowFragmentRunnable(Activity activity, Bundle args) {
        this.activity = activity;
        this.args = args;
    }

    @Override
    public final void run() {
        boolean shown = false;
        if (!MainThread.isActivityGone(this.activity)) {
            AppBrainDialogFragment fragment = new AppBrainDialogFragment();
            fragment.setArguments(this.args);
            try {
                // FragmentManager throws IllegalStateException once the activity's state is saved,
                // and catching it leaves shown false so the fallback runs.
                fragment.show(this.activity.getFragmentManager(), "AppBrainFragment");
                shown = true;
            } catch (IllegalStateException unused) {
            }
        }
        // Fall back to a separate activity when the fragment could not be shown
        if (!shown) {
            AppBrainActivity.start(this.activity, this.args);
        }
    }
}
