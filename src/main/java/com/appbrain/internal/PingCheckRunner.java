/*
 * When needSendInit is set, records the init and limits how often the config is refreshed. The
 * interval in seconds is read under a test key or a normal key, with defaults of 30 seconds and
 * 86400 seconds (one day). A refresh runs only when last_check_ping is older than that interval,
 * and the current time is stored afterwards. AppAlertManager is then started in every case.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.core.MainThread;
import app.core.PrefsManager;

final class PingCheckRunner implements Runnable {
    final AdConfig config;
    final boolean needSendInit;
    final Context context;

    PingCheckRunner(AdConfig config, boolean needSendInit, Context context) {
        this.config = config;
        this.needSendInit = needSendInit;
        this.context = context;
    }

    @Override
    public final void run() {
        if (needSendInit) {
            final String key;
            StatsManager.recordInit();
            int defaultInterval;
            if (config.isTest()) {
                defaultInterval = 30;
                key = "test_ping_interval";
            } else {
                defaultInterval = 86400;
                key = "ping_interval";
            }
            int seconds = StatsManager.getInt(key, defaultInterval);
            long now = System.currentTimeMillis();
            long lastCheckPing = PrefsManager.getInstance().getSdkPrefs().getLong("last_check_ping",
                    0L);
            SharedPreferences.Editor prefEditor;
            // A timestamp in the future would block refreshes until the clock caught up, so it is
            // reset to 0; the refresh then happens on the next run, not this one.
            if (lastCheckPing > now) {
                // The stored time lies in the future; reset it.
                prefEditor = PrefsManager.getInstance().getSdkPrefs().edit();
                prefEditor.putLong("last_check_ping", 0L);
                PrefsManager.applyEditor(prefEditor);
            } else if (lastCheckPing < now - seconds * 1000L) {
                ConfigManager.getInstance().refresh();
                prefEditor = PrefsManager.getInstance().getSdkPrefs().edit();
                prefEditor.putLong("last_check_ping", now);
                PrefsManager.applyEditor(prefEditor);
            }
        }
        Activity activity = MainThread.findActivity(context);
        AppAlertManager.start(activity);
    }
}
