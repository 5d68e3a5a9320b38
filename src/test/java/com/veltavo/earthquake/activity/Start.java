package com.veltavo.earthquake.activity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.ListView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.veltavo.earthquake.AppUtils;
import com.veltavo.earthquake.Quake;
import com.veltavo.earthquake.R;

import feedserver.FeedServer;
import sdkserver.SdkServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The app's start in its host, Robolectric (README "Start": mvn -q test -Dtest=Start; its name
 * keeps it out of the test run): the stand-ins, MyApplication, the main screen after its first
 * load, printed as it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        FeedServer feeds = FeedServer.start();
        SdkServer sdk = SdkServer.start();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("prefs", 0).edit().putString("feedServer", feeds.getBaseUrl()).commit();
        sdk.pointSdk(app);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // A device starts the lifecycle library's provider with the app; Robolectric doesn't.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        EarthActivity activity = Robolectric.buildActivity(EarthActivity.class).setup().get();
        // The quake loaders and the globe's outlines load in the background.
        for (int i = 0; i < 100 && (!activity.renderer.isReady() || activity.quakes == null); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof QuakeLoader) {
                thread.join();
            }
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

        System.out.println("Title: " + activity.getActionBar().getTitle());
        ListView drawer = activity.findViewById(R.id.left_drawer);
        for (int i = 0; i < drawer.getCount(); i++) {
            System.out.println("Drawer: " + (i == drawer.getCheckedItemPosition() ? "* " : "  ") + drawer.getItemAtPosition(i));
        }
        int label = ReflectionHelpers.getField(activity.ticker, "labelIndex");
        StringBuilder ticker = new StringBuilder(AppUtils.TICKER_LABELS[label]);
        Quake[] items = ReflectionHelpers.getField(activity.ticker, "items");
        for (Quake quake : items) {
            ticker.append("   ").append(quake.getPlace()).append(" ").append(quake.getMagnitude()).append(", ").append(quake.getAgeText());
        }
        System.out.println("Ticker: " + ticker);
        System.out.println("Quakes loaded: " + activity.quakes.length);
        feeds.stop();
        sdk.stop();
    }
}
