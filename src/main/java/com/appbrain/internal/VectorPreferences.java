/*
 * Singleton PrefsCachedValue named pref_vector that holds an AppStatsSnapshot of install
 * statistics. readValue builds the snapshot from individual preference keys, and writeValue stores
 * it back under the same keys. fetchValue loads a new value on a background task through
 * VectorFeedTask, handing it the callback and the currently cached snapshot.
 */
package com.appbrain.internal;

import android.content.SharedPreferences;
import app.core.BackgroundTask;
import app.core.PrefStore;
import app.core.PrefsCachedValue;
import app.core.ResultCallback;

public final class VectorPreferences extends PrefsCachedValue {
    private static final VectorPreferences INSTANCE = new VectorPreferences();

    private VectorPreferences() {
        super("pref_vector", 3600000L);
    }

    public static VectorPreferences getInstance() {
        return INSTANCE;
    }

    @Override
    protected final Object readValue(PrefStore prefStore) {
        // Missing keys read as 0 for pref_ola and -1 for each count.
        long earliestInstall = prefStore.getLong("pref_ola", 0L);
        int installedCount = prefStore.getInt("pref_ac", -1);
        int installedLastWeek = prefStore.getInt("pref_ac7", -1);
        int installedLastMonth = prefStore.getInt("pref_ac30", -1);
        int firstId = prefStore.getInt("pref_f", -1);
        int[] ids;
        // The ids array has 0, 1 or 2 elements, and pref_f2 counts only when pref_f is
        // non-negative. So pref_f=5 with pref_f2=-1 gives {5}, and a negative stored id reads back
        // as absent. For example, written ids {-1, 7} read back as {}.
        if (firstId >= 0) {
            int secondId = prefStore.getInt("pref_f2", -1);
            ids = secondId >= 0 ? new int[]{firstId, secondId} : new int[]{firstId};
        } else {
            ids = new int[0];
        }
        return new AppStatsSnapshot(earliestInstall, installedCount, installedLastWeek, installedLastMonth, ids);
    }

    @Override
    protected final void writeValue(SharedPreferences.Editor editor, Object value) {
        // Any value that is not an AppStatsSnapshot throws ClassCastException here.
        AppStatsSnapshot appStatsSnapshot = (AppStatsSnapshot) value;
        editor.putLong("pref_ola", appStatsSnapshot.earliestInstall);
        editor.putInt("pref_ac", appStatsSnapshot.installedCount);
        editor.putInt("pref_ac7", appStatsSnapshot.installedLastWeek);
        editor.putInt("pref_ac30", appStatsSnapshot.installedLastMonth);
        // Each id is written only when the array holds it, and an id it lacks is removed. Ids beyond
        // the second are not stored.
        if (appStatsSnapshot.ids.length > 0) {
            editor.putInt("pref_f", appStatsSnapshot.ids[0]);
        } else {
            editor.remove("pref_f");
        }
        if (appStatsSnapshot.ids.length > 1) {
            editor.putInt("pref_f2", appStatsSnapshot.ids[1]);
        } else {
            editor.remove("pref_f2");
        }
    }

    @Override
    protected final void fetchValue(ResultCallback resultCallback) {
        // get() supplies the current cached snapshot, which VectorFeedTask receives together with
        // the callback.
        BackgroundTask.runInBackground(new VectorFeedTask(resultCallback, (AppStatsSnapshot) get()));
    }
}
