package com.appbrain.internal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import app.core.AppInit;
import sdkserver.SdkServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The SDK started on an activity as the app starts it, against the SDK's server stand-in. */
public abstract class SdkTestBase {
    protected SdkServer server;
    protected Activity activity;

    @Before
    public void startSdk() throws IOException {
        server = SdkServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        server.pointSdk(activity);
        AppInit.init(activity);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the main looper and the SDK's threads run until the condition holds. */
    protected void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        if (!condition.getAsBoolean()) {
            fail(what + " not seen; stand-in log: " + server.log());
        }
    }
}
