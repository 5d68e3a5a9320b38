package com.appbrain.internal;

import android.app.Activity;
import android.os.SystemClock;

import app.core.Dispatcher;
import app.core.PrefsManager;

import java.util.HashSet;

/**
 * AdConfig's resume tracker: adds up the time the app's activities are resumed and keeps the
 * total in the SDK prefs ("sest_totta"). A resume (trackResume) and a pause (trackPause) are
 * handled on its dispatcher in posting order.
 */
final class ResumeTimeTracker {
    private final Dispatcher dispatcher = new Dispatcher();
    private final HashSet resumed = new HashSet();
    private long resumedAt;
    /** Read from the prefs at the first pause. */
    long totalSessionTime = -1;

    final void onResumed(Activity activity) {
        dispatcher.post(new TrackResumeTask(this, activity));
    }

    final void onPaused(Activity activity) {
        dispatcher.post(new TrackPauseTask(this, activity));
    }

    static void trackResume(ResumeTimeTracker tracker, Activity activity) {
        if (tracker.resumed.isEmpty()) {
            tracker.resumedAt = SystemClock.elapsedRealtime();
        }
        tracker.resumed.add(activity);
    }

    /** The last resumed activity paused: its time is added and saved. */
    static void trackPause(ResumeTimeTracker tracker, Activity activity) {
        if (!tracker.resumed.remove(activity) || !tracker.resumed.isEmpty()) {
            return;
        }
        if (tracker.totalSessionTime < 0) {
            tracker.totalSessionTime = PrefsManager.getInstance().getSdkPrefs().getLong("sest_totta", 0);
        }
        tracker.totalSessionTime += SystemClock.elapsedRealtime() - tracker.resumedAt;
        tracker.dispatcher.post(new SaveSessionTimeTask(tracker));
    }
}
