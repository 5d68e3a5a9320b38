package com.appbrain.internal;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import app.core.Dispatcher;
import app.core.PrefStore;
import app.core.PrefsManager;

import java.util.HashSet;

/**
 * Tracks the started activities of the app and stores when the last of them went away, so
 * that the time spent outside the app is known when an activity starts again.
 */
final class UsageTimeTracker {
    /**
     * Lifecycle work is posted here, so the static steps run in posting order.
     */
    private final Dispatcher dispatcher = new Dispatcher();
    /**
     * Holds activities that have started and not yet stopped. Emptying it marks leaving the
     * app.
     */
    final HashSet activeActivities = new HashSet();

    static void clearTimestamp() {
        PrefStore prefs = PrefsManager.getInstance().getSdkPrefs();
        // Writes only when a timestamp is set, which avoids a needless edit.
        if (prefs.getLong("usrcmbtr_timestamp", 0) != 0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("usrcmbtr_timestamp");
            PrefsManager.applyEditor(editor);
        }
    }

    static void onCreateTracked(Bundle savedState) {
        // A fresh start without saved state drops the stored timestamp.
        if (savedState == null) {
            clearTimestamp();
        }
    }

    static void onStopTracked(UsageTimeTracker tracker, Activity activity) {
        tracker.activeActivities.remove(activity);
        if (tracker.activeActivities.isEmpty()) {
            // Remember when the last tracked activity went away.
            PrefStore prefs = PrefsManager.getInstance().getSdkPrefs();
            // An existing timestamp is kept, so the earliest departure counts.
            if (prefs.getLong("usrcmbtr_timestamp", 0) == 0) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("usrcmbtr_timestamp", System.currentTimeMillis());
                PrefsManager.applyEditor(editor);
            }
        }
    }

    static void onStartTracked(UsageTimeTracker tracker, Activity activity, boolean sdkScreen) {
        PrefStore prefs = PrefsManager.getInstance().getSdkPrefs();
        // 0 means nothing is stored and the duration stays 0. A timestamp 8000 ms old gives a
        // duration of 8000.
        long timestamp = prefs.getLong("usrcmbtr_timestamp", 0);
        long duration = 0;
        if (timestamp != 0) {
            duration = System.currentTimeMillis() - timestamp;
        }
        tracker.activeActivities.add(activity);
        // Cleared on return so the next absence is measured from a new departure.
        clearTimestamp();

        // The SDK's own screen is no comeback to the app.
        if (!sdkScreen) {
            SchedulerHolder.instance.tryShowInterstitial(activity, 1, new MinDurationCondition(duration));
        }
    }

    final void onStarted(Activity activity) {
        // Evaluated now, before posting, so it reflects the activity when it started.
        boolean sdkScreen = AdUtils.isSdkScreen(activity);
        dispatcher.post(new StartTask(this, activity, sdkScreen));
    }

    final void restore(Bundle savedState) {
        dispatcher.post(new CreateTask(savedState));
    }

    final void onStopped(Activity activity) {
        dispatcher.post(new StopTask(this, activity));
    }
}
