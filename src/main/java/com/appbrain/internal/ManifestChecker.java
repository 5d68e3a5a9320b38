/*
 * Verifies that the host app declares the activity and two services the library needs, plus the
 * INTERNET permission, and then checks the ProGuard setup. All checks are skipped when app
 * properties ask for it or when the device brand contains "GeneralMobile". A missing declaration
 * throws IllegalStateException after a setup hint is logged.
 */
package com.appbrain.internal;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.core.AppContext;
import app.core.AppProperties;
import app.core.MainThread;
import app.core.PackageQueries;

final class ManifestChecker implements Runnable {
    /**
     * Shared with the creator; run() writes the ProGuard result into its proguardConfigured field.
     */
    final AdConfig config;

    @Override
    public final void run() {
        // The stored events are read and the texts loaded before any check, even when the checks
        // are then skipped.
        this.config.eventQueue.load();
        Localizer.localize("en", 0);
        boolean needChecks = false;
        if (!AppProperties.get().isManifestCheckSkipped()) {
            if (!Build.BRAND.contains("GeneralMobile")) {
                needChecks = true;
            }
        }
        if (!needChecks) {
            return;
        }
        Context context = AppContext.getAppContext();
        PackageManager pm = PackageQueries.getPackageManager();
        try {
            try {
                ComponentName activityName = new ComponentName(context, "com.appbrain.AppBrainActivity");
                // Each getActivityInfo or getServiceInfo lookup throws NameNotFoundException when
                // the component is absent from the manifest. That exception becomes an
                // IllegalStateException naming the missing entry, and the later checks do not run.
                pm.getActivityInfo(activityName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("No AppBrainActivity defined in the manifest!");
            }
            try {
                ComponentName serviceName = new ComponentName(context, "com.appbrain.AppBrainService");
                pm.getServiceInfo(serviceName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("No AppBrainService defined in the manifest!");
            }
            try {
                ComponentName jobServiceName = new ComponentName(context, "com.appbrain.AppBrainJobService");
                pm.getServiceInfo(jobServiceName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("No AppBrainJobService defined in the manifest!");
            }
            // The permission is checked only after all three components have been found.
            if (context.checkCallingOrSelfPermission(Manifest.permission.INTERNET)
                    != PackageManager.PERMISSION_GRANTED) {
                throw new IllegalStateException("Add the INTERNET permission to your Android manifest!");
            }
            // A missing ProGuard setup is not fatal: it is logged as an error and a
            // warning is posted to the main thread. This runs only after all the mandatory checks
            // have passed.
            config.proguardConfigured = AdConfig.checkProguardConfig();
            if (!config.proguardConfigured) {
                Log.println(Log.ERROR, "AppBrain", "The AppBrain SDK requires changes to your ProGuard config! Please check https://bit.ly/2LjzK2N for the correct AppBrain SDK setup.");
                MainThread.post(new ProGuardWarningRunnable(context));
            }
        } catch (RuntimeException e) {
            // Any runtime failure, including the IllegalStateExceptions thrown above, gets a setup
            // hint logged and is then rethrown, so run() still fails for whoever executes it.
            Log.println(Log.ERROR, "AppBrain", "Please check https://bit.ly/2LjzK2N for the correct AppBrain SDK setup.");
            throw e;
        }
    }

    ManifestChecker(AdConfig config) {
        this.config = config;
    }
}
