package com.appbrain.internal;

import android.content.SharedPreferences;
import app.core.BackgroundTask;
import app.core.PrefStore;
import app.core.PrefsCachedValue;
import app.core.ResultCallback;

public final class VectorPreferences extends PrefsCachedValue {
    private static final VectorPreferences INSTANCE = new VectorPreferences();

    private VectorPreferences() {
        // 3600000, read as milliseconds, is one hour.
        super("pref_vector", 3600000L);
    }

    public static VectorPreferences getInstance() {
        return INSTANCE;
    }

    @Override // app.core.PrefsCachedValue
    protected final Object readValue(PrefStore prefStore) {
        // Absent keys read as 0 for the timestamp and -1 for the counts.
        long j = prefStore.getLong("pref_ola", 0L);
        int i = prefStore.getInt("pref_ac", -1);
        int i2 = prefStore.getInt("pref_ac7", -1);
        int i3 = prefStore.getInt("pref_ac30", -1);
        int i4 = prefStore.getInt("pref_f", -1);
        int[] iArr;
        // The second id is read only when the first is present, so the array holds 0, 1 or 2 ids.
        // Negative stored values count as absent.
        if (i4 >= 0) {
            int i5 = prefStore.getInt("pref_f2", -1);
            iArr = i5 >= 0 ? new int[]{i4, i5} : new int[]{i4};
        } else {
            iArr = new int[0];
        }
        return new AppStatsSnapshot(j, i, i2, i3, iArr);
    }

    @Override // app.core.PrefsCachedValue
    protected final void writeValue(SharedPreferences.Editor editor, Object obj) {
        AppStatsSnapshot appStatsSnapshot = (AppStatsSnapshot) obj;
        editor.putLong("pref_ola", appStatsSnapshot.timestamp);
        editor.putInt("pref_ac", appStatsSnapshot.adCount);
        // The field-to-key mapping must mirror the argument order readValue passes to
        // AppStatsSnapshot.
        editor.putInt("pref_ac7", appStatsSnapshot.clickCount);
        editor.putInt("pref_ac30", appStatsSnapshot.impressionCount);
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

    @Override // app.core.PrefsCachedValue
    protected final void fetchValue(ResultCallback resultCallback) {
        // Fetching runs as a background task and is handed the currently cached snapshot.
        BackgroundTask.runInBackground(new VectorFeedTask(resultCallback, (AppStatsSnapshot) get()));
    }
}
