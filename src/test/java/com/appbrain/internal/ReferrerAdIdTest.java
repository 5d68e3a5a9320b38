/*
 * Exercises the SDK's install-referrer tracker and advertising-id loader once SdkTestBase has
 * started the SDK against a local SdkServer. Before each test, resetReferrer removes the stored
 * referrer and attempt count and nulls the tracker's in-memory referrer, because the tracker
 * singleton and the SDK prefs outlive a single test. One test binds a fake referrer service and
 * follows its answer into prefs and then into an uploaded event. Another checks the attempt cap,
 * and the last checks how the advertising-id load fails without Play services.
 */
package com.appbrain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import app.core.PrefStore;
import app.core.PrefsManager;
import app.core.ResultCallback;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The install referrer (S9) and the advertising id (S10), with the SDK started on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReferrerAdIdTest extends SdkTestBase {
    private InstallReferrerTracker tracker;
    private PrefStore prefs;

    @Before
    public void resetReferrer() {
        tracker = InstallReferrerTracker.getInstance(activity);
        prefs = PrefsManager.getInstance().getSdkPrefs();
        // Both keys are removed so that a referrer or retry count written earlier in the process
        // cannot decide this test's outcome.
        PrefsManager.applyEditor(prefs.edit().remove("install_referrer").remove("install_referrer_attempts"));
        tracker.referrer = null;
    }

    @Test
    public void referrerTheStoreReportsIsStored() throws Exception {
        // The store's referrer service as a device has it: Play Store 8.3.73 answering over a binder.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        // Installing the package, adding the service and giving it the bind action's intent filter
        // lets the tracker's bind resolve to this component.
        shadowOf(activity.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName(store.packageName,
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(activity.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(activity.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Robolectric hands back this stub as the binder for a bindService call on that component,
        // so the tracker's query gets the bundle built below.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(service,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle details = new Bundle();
                        details.putString("install_referrer", "utm_source=quakes");
                        details.putLong("referrer_click_timestamp_seconds", 1700000000L);
                        details.putLong("install_begin_timestamp_seconds", 1700000100L);
                        return details;
                    }
                });
        InstallReferrerTracker.connect(tracker, activity);
        // Idling the main looper delivers the service connection that connect requested, and the
        // tracker can then query the stub.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=quakes", tracker.awaitReferrer(1, TimeUnit.SECONDS).referrer);
        assertEquals("utm_source=quakes", prefs.getString("install_referrer", null));
        assertEquals(1700000100, prefs.getInt("install_begin_timestamp", 0));
        assertEquals(1700000000, prefs.getInt("referrer_click_timestamp", 0));
        // The app's install event goes to the server.
        Executors.newSingleThreadExecutor().submit(() -> EventQueue.flushPending(EventQueue.getInstance())).get();
        assertTrue(server.log().contains("ev event " + activity.getPackageName() + " 6"));
    }

    @Test
    public void trackerGivesUpAfterFiveAttemptsWithoutTheService() {
        // The count starts at 4 with no referrer service installed, so one InitRunnable run
        // records the fifth attempt; a second run must leave the count at 5.
        PrefsManager.applyEditor(prefs.edit().putInt("install_referrer_attempts", 4));
        new InitRunnable(tracker, activity).run();
        assertEquals(5, prefs.getInt("install_referrer_attempts", 0));
        Object[] heard = {"nothing"};
        // The listener overwrites the "nothing" marker with whatever the tracker reports, so a
        // null afterwards shows that the tracker delivered a null result instead of staying
        // silent.
        tracker.listeners.add((ResultCallback) value -> heard[0] = value);
        new InitRunnable(tracker, activity).run();
        assertEquals(5, prefs.getInt("install_referrer_attempts", 0));
        assertNull(heard[0]);
        assertNull(tracker.awaitReferrer(0, TimeUnit.SECONDS));
        tracker.listeners.clear();
    }

    @Test
    public void advertisingIdIsUnavailableWithoutPlayServices() {
        // get() wraps whatever load throws on the executor thread in an ExecutionException, so the
        // assertions look at its cause; assertSame on the class rejects subclasses too.
        ExecutionException e = assertThrows(ExecutionException.class, () -> Executors
                .newSingleThreadExecutor().submit(() -> AdvertisingIdLoader.load(activity)).get());
        // AdvertisingIdLoader's own path: Play services not available, reported as IllegalStateException.
        assertSame(IllegalStateException.class, e.getCause().getClass());
        assertNull(e.getCause().getMessage());
    }
}
