/*
 * Gets the Play install referrer once per process through a lazily created singleton whose
 * constructor queues InitRunnable on the UI thread. loadStored restores the attempt count and any
 * referrer saved earlier. connect bumps and persists the attempt count, then opens an
 * InstallReferrerClient connection with ReferrerCallback. handleReferrer reads the details,
 * persists them, passes the referrer to ReferrerReceiver and calls each registered listener.
 * awaitReferrer waits on the latch up to a timeout and returns whatever referrer is set, possibly
 * null.
 */
package com.appbrain.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import com.appbrain.ReferrerReceiver;

import app.core.PrefStore;
import app.core.PrefsManager;
import app.core.ResultCallback;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Fetches install referrer information from Google Play and stores it.
 */
public final class InstallReferrerTracker {

    private static InstallReferrerTracker instance;
    /**
     * Volatile so that awaitReferrer sees the value written by loadStored or handleReferrer from
     * other threads.
     */
    volatile ReferrerInfo referrer;
    int attempts;
    /**
     * Has a single count. awaitReferrer returns once the count reaches zero or the timeout passes.
     */
    final CountDownLatch latch = new CountDownLatch(1);
    final ArrayList<ResultCallback> listeners = new ArrayList<>();

    public static synchronized InstallReferrerTracker getInstance(Context context) {
        if (instance == null) {
            // Passing the application context keeps the long-lived singleton from holding a
            // caller's activity.
            instance = new InstallReferrerTracker(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Starts trying the install referrer tracker and returns immediately.
     */
    private InstallReferrerTracker(Context context) {
        PrefsManager.getInstance().runOnUi(new InitRunnable(this, context));
    }

    /** Loads the attempt count and any stored referrer from the preferences. */
    static void loadStored(InstallReferrerTracker tracker) {
        PrefStore prefs = PrefsManager.getInstance().getSdkPrefs();
        tracker.attempts = prefs.getInt("install_referrer_attempts", 0);
        String storedReferrer = prefs.getString("install_referrer", null);
        if (storedReferrer != null) {
            // The referrer is restored whenever its key exists, even if it is empty. Missing
            // timestamps default to 0.
            tracker.referrer = new ReferrerInfo(prefs.getInt("referrer_click_timestamp", 0),
                    prefs.getInt("install_begin_timestamp", 0), storedReferrer);
        }
    }

    /** Counts a new attempt and connects to the referrer service. */
    static void connect(InstallReferrerTracker tracker, Context context) {
        // The count is saved before connecting, so the attempt is recorded even if the connection
        // throws.
        tracker.attempts++;
        SharedPreferences.Editor editor = PrefsManager.getInstance().getSdkPrefs().edit();
        editor.putInt("install_referrer_attempts", tracker.attempts);
        PrefsManager.applyEditor(editor);
        try {
            InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
            client.startConnection(new ReferrerCallback(tracker, context, client));
        } catch (Throwable e) {
            // A missing referrer library is logged as event 1 with an error line. Any other
            // failure is only reported.
            if (!(e instanceof NoClassDefFoundError) && !(e instanceof ClassNotFoundException)) {
                ErrorReporter.report("conn installref", e);
                return;
            }
            ConfigManager.getInstance().logEvent(ConfigManager.buildEvent(1));
            Log.println(Log.ERROR, "AppBrain",
                    "Couldn't find referrer API dependency. Please check https://bit.ly/2LjzK2N for the correct AppBrain SDK setup.");
        }
    }

    /** Reads the referrer from the connected client, stores it and notifies the listeners. */
    static void handleReferrer(InstallReferrerTracker tracker, InstallReferrerClient client) throws RemoteException {
        ReferrerDetails details = client.getInstallReferrer();
        String installReferrer = details.getInstallReferrer();
        // A null referrer is stored as an empty string, so loadStored restores it on later starts.
        if (installReferrer == null) {
            installReferrer = "";
        }
        // The seconds are narrowed to int, matching the ints that loadStored reads back.
        tracker.referrer = new ReferrerInfo((int) details.getReferrerClickTimestampSeconds(),
                (int) details.getInstallBeginTimestampSeconds(), installReferrer);
        SharedPreferences.Editor editor = PrefsManager.getInstance().getSdkPrefs().edit();
        editor.putString("install_referrer", installReferrer);
        editor.putInt("install_begin_timestamp", tracker.referrer.installBeginTimestamp);
        editor.putInt("referrer_click_timestamp", tracker.referrer.clickTimestamp);
        PrefsManager.applyEditor(editor);
        ReferrerReceiver.handleReferrer(installReferrer);
        // Each listener gets the referrer string, which can be empty but never null.
        synchronized (tracker.listeners) {
            for (ResultCallback callback : tracker.listeners) {
                callback.accept(tracker.referrer.referrer);
            }
        }
    }

    final ReferrerInfo awaitReferrer(int timeout, TimeUnit unit) {
        try {
            latch.await(timeout, unit);
        } catch (InterruptedException e) {}
        return referrer;
    }
}
