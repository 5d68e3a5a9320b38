package com.appbrain.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import app.core.PrefsManager;
import java.util.Objects;

/**
 * Application.ActivityLifecycleCallbacks requires API level 14.
 */
@TargetApi(14)
final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    final AdConfig adConfig;

    ActivityLifecycleTracker(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Throws NullPointerException on a null activity before anything is registered.
        Objects.requireNonNull(activity);
        this.adConfig.registerActivity(activity, true);
        // A null bundle means a fresh creation rather than a recreation, so the interstitial is
        // scheduled only on first creation and never for the SDK's own screen.
        if (bundle == null && !AdUtils.isSdkScreen(activity)) {
            PrefsManager.getInstance().runOnUi(new ShowInterstitialRunnable(activity));
        }
        // restore is called even when the bundle is null.
        this.adConfig.usageTimeTracker.restore(bundle);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.adConfig.resumeTracker.onPaused(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.adConfig.resumeTracker.onResumed(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Visibility is updated before usageTimeTracker sees the start.
        this.adConfig.visibilityTracker.updateVisibility(activity);
        this.adConfig.usageTimeTracker.onStarted(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.adConfig.usageTimeTracker.onStopped(activity);
    }
}
