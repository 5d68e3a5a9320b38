/*
 * Keeps server-sent settings in preference stores and serves them as typed values. update applies
 * an EventBatch: each of two stores can be cleared and then gets per-entry puts or removals. After
 * that the sdk prefs record the refresh time, and a RefreshRunnable on the main thread plus every
 * registered RefreshListener are notified. The static getters read strings from the int prefs and
 * parse them, returning the default when a value is absent or malformed. Counters in the sdk prefs
 * count init calls, pings and offerwall events, and each new count is sent to ConfigManager.
 */
package com.appbrain.internal;

import android.content.SharedPreferences;

import app.core.MainThread;
import app.core.PrefStore;
import app.core.PrefsManager;
import com.google.protobuf.Internal.ProtobufList;
import app.settings.EventBatch;
import app.settings.EventInfo;
import types.RecommendationProvider;

import java.util.ArrayList;

public final class StatsManager {
    private final RecommendationProvider recommendations = new ServiceHolder();
    /**
     * Loaded from the sdk prefs at construction, and 0 when never stored. The field is volatile so
     * readers on other threads see the time written by update.
     */
    private volatile long remSetLutTime = PrefsManager.getInstance().getSdkPrefs().getLong("remsetlut", 0L);
    private volatile long lastRecPrfTime = PrefsManager.getInstance().getSdkPrefs().getLong("last_rec_prf", 0L);
    /**
     * Guarded by its own lock.
     */
    private final ArrayList<RefreshListener> listeners = new ArrayList<>();

    StatsManager() {
    }

    /**
     * The default comes first here, unlike the other getters. A value of "1.5" returns 1.5, and
     * "abc" keeps defaultValue.
     */
    public static double getDouble(double defaultValue, String id) {
        String value = PrefsManager.getInstance().getIntPrefs().getString(id, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            defaultValue = Double.parseDouble(value);
        } catch (Exception unused) {
        }
        return defaultValue;
    }

    /**
     * A value of "42" returns 42, while "4.2" or "x" return defaultValue.
     */
    public static int getInt(String id, int defaultValue) {
        String value = PrefsManager.getInstance().getIntPrefs().getString(id, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (Throwable unused) {
            return defaultValue;
        }
    }

    public static long getLong(String id, long defaultValue) {
        String value = PrefsManager.getInstance().getIntPrefs().getString(id, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (Throwable unused) {
            return defaultValue;
        }
    }

    /**
     * Shared instance held in Defaults.
     */
    public static StatsManager getInstance() {
        return Defaults.statsManager;
    }

    public static String getString(String id, String defaultValue) {
        return PrefsManager.getInstance().getIntPrefs().getString(id, defaultValue);
    }

    /**
     * For each entry, a set flag removes the key named by its title, and otherwise its tag is
     * stored under that title. Edits are only staged here, and the caller applies the editor.
     */
    private static void applyChanges(ProtobufList entries, SharedPreferences.Editor editor) {
        for (EventInfo eventInfo : (Iterable<EventInfo>) entries) {
            if (eventInfo.hasFlag() && eventInfo.getFlag()) {
                editor.remove(eventInfo.getTitle());
            } else {
                editor.putString(eventInfo.getTitle(), eventInfo.getTag());
            }
        }
    }

    /**
     * A missing count is read as 0, so the first call stores 1.
     */
    private static void incrementCounter(String prefKey) {
        PrefStore sdkPrefs = PrefsManager.getInstance().getSdkPrefs();
        SharedPreferences.Editor edit = sdkPrefs.edit();
        edit.putInt(prefKey, sdkPrefs.getInt(prefKey, 0) + 1);
        PrefsManager.applyEditor(edit);
        // The new count also goes to the server.
        ConfigManager.getInstance().sendCount(prefKey, sdkPrefs.getInt(prefKey, 0));
    }

    static void recordInit() {
        incrementCounter("init_called2");
    }

    static void recordPing() {
        incrementCounter("pingcount");
    }

    static void recordOfferwallImpression() {
        incrementCounter("ow_imp");
    }

    static void recordOfferwallClick() {
        incrementCounter("ow_click");
    }

    static void recordOfferwallInstall() {
        incrementCounter("ow_inst");
    }

    final void update(EventBatch eventBatch) {
        // The ext prefs are touched only for a clear request or when tag entries exist. The clear
        // shares an editor with the puts, and an Editor applies clear first, so a batch can
        // replace the whole store.
        if ((eventBatch.hasFlagTwo() && eventBatch.getFlagTwo()) || eventBatch.getTagsCount() > 0) {
            SharedPreferences.Editor extEditor = PrefsManager.getInstance().getExtPrefs().edit();
            if (eventBatch.hasFlagTwo() && eventBatch.getFlagTwo()) {
                extEditor.clear();
            }
            applyChanges(eventBatch.getTagsList(), extEditor);
            PrefsManager.applyEditor(extEditor);
        }
        // Same rule for the int prefs, driven by flagOne and the item entries.
        if ((eventBatch.hasFlagOne() && eventBatch.getFlagOne()) || eventBatch.getItemsCount() > 0) {
            SharedPreferences.Editor intEditor = PrefsManager.getInstance().getIntPrefs().edit();
            if (eventBatch.hasFlagOne() && eventBatch.getFlagOne()) {
                intEditor.clear();
            }
            applyChanges(eventBatch.getItemsList(), intEditor);
            PrefsManager.applyEditor(intEditor);
        }
        PrefStore sdkPrefs = PrefsManager.getInstance().getSdkPrefs();
        // last_rec_prf is written on every update, and remsetlut only when flagThree is set.
        long currentTimeMillis = System.currentTimeMillis();
        this.lastRecPrfTime = currentTimeMillis;
        SharedPreferences.Editor sdkEditor = sdkPrefs.edit().putLong("last_rec_prf", currentTimeMillis);
        if (eventBatch.getFlagThree()) {
            this.remSetLutTime = currentTimeMillis;
            sdkEditor.putLong("remsetlut", this.remSetLutTime);
        }
        sdkEditor.apply();
        MainThread.post(new RefreshRunnable());
        // Listeners are copied under the lock so their callbacks run without holding it.
        ArrayList<RefreshListener> snapshot;
        synchronized (this.listeners) {
            snapshot = new ArrayList<>(this.listeners);
        }
        for (RefreshListener listener : snapshot) {
            listener.onRefresh();
        }
    }

    public final long getRemSetLutTime() {
        return this.remSetLutTime;
    }

    public final RecommendationProvider getRecommendations() {
        return this.recommendations;
    }
}
