/*
 * Looks up the package's launch intent through the application context's package manager and
 * starts it. Any exception from either step is swallowed, so a missing package or a failed start
 * does nothing.
 */
package com.appbrain.internal;

import android.content.Context;
import android.content.Intent;

import app.core.AppContext;

/**
 * Starts the launch activity of the given package, ignoring any failure.
 */
final class LaunchAppRunnable implements Runnable {
    final String packageName;

    LaunchAppRunnable(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        Intent intent = null;
        Context context = AppContext.getContextFor(null);
        try {
            intent = AppContext.getAppContext().getPackageManager()
                    .getLaunchIntentForPackage(packageName);
        } catch (Exception e) {
        }
        if (intent != null) {
            try {
                // NEW_TASK is needed because the starting context may not be an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }
}
