package com.appbrain.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.appbrain.KeepClass;

import app.core.AppContext;
import app.core.AppLog;
import app.core.PackageQueries;
import app.core.PrefsManager;
import app.core.Logger;

/**
 * The SDK's central singleton, started by AppInit.init on each start of an app screen. The first
 * start makes it AppLog's logger and the reporter of failed package queries, checks the manifest,
 * keeps the event flush scheduled and tracks the app's activities (ActivityLifecycleTracker, for
 * automatic interstitials among others); every start runs the ping check.
 */
public final class AdConfig implements Logger {
    private static final AdConfig instance = new AdConfig();
    /** The event queue, whose stored events ManifestChecker reads in the background. */
    final EventQueue eventQueue = EventQueue.getInstance();
    volatile boolean proguardConfigured = true;
    /** The activity tracking that ActivityLifecycleTracker feeds. */
    final UsageTimeTracker usageTimeTracker = new UsageTimeTracker();
    final ResumeTimeTracker resumeTracker = new ResumeTimeTracker();
    final ActivityVisibilityTracker visibilityTracker = new ActivityVisibilityTracker();
    /** The app whose activities are tracked. */
    private Application trackedApp;
    private volatile boolean enabled;

    public static AdConfig getInstance() {
        return instance;
    }

    public final void init(Context context) {
        if (!enabled) {
            enabled = true;
            AppLog.setLogger(this);
            PackageQueries.errorListener = new ErrorReporter();
            PrefsManager.getInstance().runOnUi(new ManifestChecker(this));
            PrefsManager.getInstance().runOnUi(new EnsureScheduledTask());
        }
        Application app = (Application) context.getApplicationContext();
        if (app != trackedApp) {
            trackedApp = app;
            app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        }
        refresh(context, true);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /** A debuggable app is in test mode: it pings every 30 s instead of once a day. */
    final boolean isTest() {
        return (AppContext.getAppContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * With needSendInit the start is counted and the server pinged when due; RefreshRunnable
     * passes false after new settings. Either way the server's alerts may show on the activity.
     */
    public final void refresh(Context context, boolean needSendInit) {
        PrefsManager.getInstance().runAfterInit(new PingCheckRunner(this, needSendInit, context));
    }

    /** An activity of the app was created: the SDK starts on it as on AppInit.init. */
    final void registerActivity(Activity activity, boolean needSendInit) {
        refresh(activity, needSendInit);
    }

    /** AppLog's messages; the level is an android.util.Log priority. */
    public final void log(int level, String message) {
        Log.println(level, "AppBrain", message);
    }

    /** The SDK's ProGuard rules keep KeepClass and its implementers under their own names. */
    static boolean checkProguardConfig() {
        return "com.appbrain.KeepClass".equals(KeepClass.class.getName());
    }
}
