package com.veltavo.earthquake;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.veltavo.earthquake.activity.ForceUpgradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/** The app-open ad (A14) as MyApplication runs it when the app comes to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void adLoadsInTheForegroundAndShowsWhenTheAppComesBackUnlessPremium() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // A device starts the lifecycle library's provider before the application; Robolectric doesn't.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Field field = MyApplication.class.getDeclaredField("appOpenAdManager");
        field.setAccessible(true);
        AppOpenAdManager manager = (AppOpenAdManager) field.get(app);
        app.getSharedPreferences("prefs", 0).edit().putBoolean("premium", true).commit();
        ActivityController<ForceUpgradeActivity> screen = Robolectric.buildActivity(ForceUpgradeActivity.class).setup();
        assertNull(manager.appOpenAd);

        app.getSharedPreferences("prefs", 0).edit().putBoolean("premium", false).commit();
        comeBack(screen);
        assertNotNull(manager.appOpenAd);
        assertFalse(manager.isShowingAd);
        comeBack(screen);
        assertTrue(manager.isShowingAd);
        // Dismissed 5 s later, and the next ad is loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // The process lifecycle outlives the test: it is left in the background, as it began.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Sends the app to the background and brings it back. */
    private static void comeBack(ActivityController<ForceUpgradeActivity> screen) {
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
    }
}
