/*
 * Installs four packages with set install times and installers, forces the SDK to recompute its
 * installed-app profile, and checks the counts it stores. It then checks that the next event
 * request carries those counts to the server. sendEvent logs one event and flushes the queue on a
 * separate thread, waiting until the flush has finished.
 */
package com.appbrain.internal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.core.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.Executors;

/** The installed-app profile (S11) that the client header carries. */
@RunWith(RobolectricTestRunner.class)
public class AppProfileTest extends SdkTestBase {
    private static final long DAY = 86400000L;

    /**
     * Registers the package with the shadow package manager and sets its installer; the null
     * installer of the fourth package leaves it out of the counts.
     */
    private void install(String packageName, long firstInstallTime, String installer) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.firstInstallTime = firstInstallTime;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
        activity.getPackageManager().setInstallerPackageName(packageName, installer);
    }

    @Test
    public void profileCountsTheAppsInstalledFromTheStore() throws Exception {
        sendEvent();
        long now = System.currentTimeMillis();
        install("org.example.maps", now - 2 * DAY, "com.android.vending");
        install("org.example.news", now - 20 * DAY, "com.android.vending");
        install("org.example.atlas", now - 400 * DAY, "com.android.vending");
        install("org.example.sideloaded", now - DAY, null);
        // Past the package list's one-minute cache and the profile's hour.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(2));
        // Removing the stored timestamp makes refresh recompute the profile instead of keeping an
        // earlier one.
        PrefsManager.applyEditor(PrefsManager.getInstance().getSdkPrefs().edit().remove("pref_vector_timestamp"));
        VectorPreferences.getInstance().refresh();
        await("the profile", () -> ((AppStatsSnapshot) VectorPreferences.getInstance().get()).getInstalledCount() == 3);
        AppStatsSnapshot apps = (AppStatsSnapshot) VectorPreferences.getInstance().get();
        // Three apps have the store installer, at 2, 20 and 400 days ago: one falls within a week
        // and two within a month (2 and 20 days), while the one-day-old package with no installer
        // is not counted.
        assertEquals("3 1 2", apps.getInstalledCount() + " " + apps.getInstalledLastWeek() + " " + apps.getInstalledLastMonth());
        assertEquals(now - 400 * DAY, apps.getEarliestInstall());
        assertArrayEquals(new int[] {0, 0}, apps.getIds());
        // The same process's next request carries the stored profile.
        sendEvent();
        assertTrue(server.log().toString(), server.log().contains("ev apps 3 1 2"));
    }

    /** An app event, sent to the server as the SDK's event queue sends it. */
    private void sendEvent() throws Exception {
        EventQueue.getInstance().logEvent(activity.getPackageName(), 6, "", "", false);
        // Runs the flush on a fresh single thread and blocks on get until it has finished, so the
        // server log already holds the request when the test reads it.
        Executors.newSingleThreadExecutor().submit(() -> EventQueue.flushPending(EventQueue.getInstance())).get();
    }
}
