/*
 * Starts the SDK's base through AppInit on a Robolectric activity aimed at a local SdkServer, then
 * checks the ping and the settings it applies, events queued in prefs and flushed by the job
 * service, the cap on the stored event list, and uploaded counts and error reports. Each test gets
 * a fresh server and activity from startServer. startSdk clears the stored last ping time and ping
 * interval before init so that init pings again. Background work is observed by polling the server
 * log through await and awaitLog, which drive the main looper in simulated time.
 */
package com.appbrain.internal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Context;

import com.appbrain.AppBrainJobService;

import app.core.AppContext;
import app.core.AppInit;
import app.core.PackageQueries;
import app.core.PrefStore;
import app.core.PrefsManager;
import app.settings.EventRecord;
import sdkserver.SdkServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** The SDK's base started as the app starts it, against its server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SdkBaseTest {
    private SdkServer server;
    private Activity activity;

    @Before
    public void startServer() throws IOException {
        server = SdkServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Granted on install, as on a device; ManifestChecker checks it.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the SDK on the activity, pointed at the stand-in, as on a first start. */
    private void startSdk() {
        PrefStore sdkPrefs = PrefsManager.getInstance().getSdkPrefs();
        // When getSdkPrefs returns null there is nothing stored to clear; otherwise the removals
        // keep a ping recorded earlier in the process from counting for this test.
        if (sdkPrefs != null) {
            PrefsManager.applyEditor(sdkPrefs.edit().remove("last_check_ping"));
            PrefsManager.applyEditor(PrefsManager.getInstance().getIntPrefs().edit().remove("ping_interval"));
        }
        server.pointSdk(activity);
        AppInit.init(activity);
    }

    /** Runs the main looper a second at a time, and the SDK's threads, until the condition holds. */
    private void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Each of up to 200 rounds advances the main looper's clock by one second, running due
        // delayed tasks, then sleeps 100 ms of real time for the SDK's own threads. A condition
        // therefore gets about 200 simulated seconds and 20 real seconds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
        // The condition is checked once more so that one met in the last round still passes; the
        // failure message carries the whole server log.
        if (!condition.getAsBoolean()) {
            fail(what + " not seen; stand-in log: " + server.log());
        }
    }

    private void awaitLog(String prefix) throws InterruptedException {
        await(prefix, () -> server.log().stream().anyMatch(line -> line.startsWith(prefix)));
    }

    @Test
    public void initPingsTheServerAndAppliesItsSettings() throws InterruptedException {
        startSdk();
        // These are checked straight after init without waiting, so they must be set during the
        // init call itself.
        assertTrue(AdConfig.getInstance().isEnabled());
        assertTrue(PrefsManager.getInstance().getSdkPrefs().getInt("init_called2", 0) > 0);
        awaitLog("up ping");
        // The settings arrive with the ping response; once ping_interval has changed to 43200 they
        // have been applied, and the two stored values can be read.
        await("settings", () -> StatsManager.getInt("ping_interval", 0) == 43200);
        assertEquals("0.0", PrefsManager.getInstance().getExtPrefs().getString("log_offerwall_chance", null));
        assertEquals(server.url(), StatsManager.getString("pserver", null));
    }

    @Test
    public void loggedEventIsStoredThenFlushedByTheJob() throws InterruptedException {
        startSdk();
        EventQueue.getInstance().logEvent("quake_shared", 4, "M 6.1", "Chile", true);
        PrefStore sdkPrefs = PrefsManager.getInstance().getSdkPrefs();
        assertTrue(sdkPrefs.getString("SendAppEvents", "").length() > 0);
        JobScheduler jobs = (JobScheduler) AppContext.getAppContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        await("flush job", () -> jobs.getAllPendingJobs().stream().anyMatch(job ->
                job.getService().getClassName().equals(AppBrainJobService.class.getName())));
        // The pending job is started by calling onStartJob on a freshly created service, instead
        // of waiting for the scheduler to run it.
        Robolectric.buildService(AppBrainJobService.class).create().get().onStartJob(null);
        awaitLog("ev event quake_shared 6");
        await("event removed", () -> sdkPrefs.getString("SendAppEvents", "").isEmpty());
    }

    @Test
    public void storedEventsAreCutToTheNewest32() {
        startSdk();
        // Forty events are added one at a time and only the newest 32 remain, so indices 8 to 39
        // survive in insertion order.
        PersistentEventList events = new PersistentEventList(EventRecord.parser());
        EventRecord[] added = new EventRecord[40];
        for (int i = 0; i < added.length; i++) {
            added[i] = (EventRecord) EventQueue.newEvent("event" + i, 1, "", "").build();
            events.add(added[i]);
        }
        assertEquals(Arrays.asList(added).subList(8, 40), new ArrayList<>(events));
        events.clear();
    }

    @Test
    public void countsAndErrorReportsReachTheServer() throws InterruptedException {
        startSdk();
        // A failed package query reaches the listener the SDK set.
        PackageQueries.errorListener.onError(new IllegalStateException("Package manager has died"));
        // The trailing space in the prefix keeps it from matching a longer key that begins with
        // init_called2.
        awaitLog("up count init_called2 ");
        awaitLog("up event 4 java.lang.IllegalStateException: Package manager has died");
    }
}
