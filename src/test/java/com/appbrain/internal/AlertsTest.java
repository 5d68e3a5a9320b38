/*
 * Sends each of four alert kinds (dialog, slider, notification and web view) from the test
 * server's ping settings through the SDK's startup. It then confirms each alert and checks that
 * the SDK's activity starts with the target URL. The before step starts a fresh SdkServer and
 * activity, and the after step stops the server. For each alert, the receive helper sets the
 * server's alert setting and points the SDK at the server. It then clears the stored ping time and
 * polls twice: first until the alert is stored, then until it is shown.
 */
package com.appbrain.internal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.appbrain.AppBrainActivity;
import com.appbrain.AppBrainService;

import app.core.AppContext;
import app.core.AppInit;
import app.core.PrefsManager;
import app.settings.ClientInfo;
import sdkserver.SdkServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

/** The server's app alerts (S12): each kind from the stand-in shown, its confirm opening the target. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {
    private SdkServer server;
    private String target;
    private Activity activity;

    @Before
    public void startServer() throws IOException {
        server = SdkServer.start();
        // The URL every confirm must open; receive puts it last in the alert setting.
        target = server.url() + "/quakes-app";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // The SDK keeps the first test's application; a device has one per process.
        AppContext.init(activity);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The stand-in sends the alert with its settings at the ping; the next start of the SDK shows it. */
    private void receive(String kind, int id) throws Exception {
        // The setting names the kind and id after "ping alert", then pipe-separated fields that
        // include the message and end with the target; the test later asserts both the message and
        // the target, so those positions must stay in step.
        server.setting("ping alert " + kind + " " + id + "|0|Quakes near you|Show|Later|" + target);
        server.pointSdk(activity);
        // The prefs are touched only once they exist; clearing last_check_ping before init lets
        // each call of receive ping again for its new alert.
        if (PrefsManager.getInstance().getSdkPrefs() != null) {
            PrefsManager.applyEditor(PrefsManager.getInstance().getSdkPrefs().edit().remove("last_check_ping"));
        }
        AppInit.init(activity);
        // First init fetches the alert; up to 200 rounds each advance the looper clock a second
        // and sleep 100 ms for background threads, until the stored alert carries this id.
        for (int i = 0; i < 200 && storedAlertId() != id; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
        // The second init shows the stored alert; the wait ends when waiting turns false, or after
        // 300 idle rounds.
        AppInit.init(activity);
        for (int i = 0; i < 300 && waiting(id); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /** Whether the alert is still to show: a web view alert counts as shown once its window is up. */
    private static boolean waiting(int id) {
        // Both conditions must hold to keep waiting, so either alert_shown recording this id or
        // any open web view window ends it.
        return PrefsManager.getInstance().getSdkPrefs().getInt("alert_shown", -1) != id
                && AlertWebViewManager.activeWindows.isEmpty();
    }

    private static int storedAlertId() throws IOException {
        String stored = StatsManager.getString("alert", null);
        // The stored alert is URL-safe Base64 protobuf whose version must equal the id; 0 stands
        // for nothing stored and matches none of the ids 21 to 24 used here.
        return stored == null ? 0 : ClientInfo.parseFrom(Base64.decode(stored, Base64.URL_SAFE)).getVersion();
    }

    private void assertTargetOpened() {
        // Idling first runs the posted click handling, so the started activity is there to read.
        shadowOf(getMainLooper()).idle();
        // The redirect screen follows the click to the target.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppBrainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(target, opened.getStringExtra("url"));
    }

    @Test
    public void eachKindOfAlertShowsAndItsConfirmOpensTheTarget() throws Exception {
        receive("dialog", 21);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Quakes near you", shadowOf(dialog).getMessage());
        // The positive button is the dialog's confirm.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTargetOpened();

        receive("slider", 22);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The slider is found by its tag; after its click it must be gone from the content view.
        View slider = content.findViewWithTag("appbrain.internal.AppAlertSliderManager");
        slider.performClick();
        assertTargetOpened();
        assertEquals(null, content.findViewWithTag("appbrain.internal.AppAlertSliderManager"));

        receive("notification", 23);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under a tag with the alert id, 23, as its id.
        Notification notification = shadowOf(notifications).getNotification("appbrain.internal.AppAlertNotificationManager", 23);
        assertEquals("Quakes near you", notification.extras.getString(Notification.EXTRA_TEXT));
        // The tap's saved intent targets the SDK's service; creating and starting that service
        // here does what the tap would.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Robolectric.buildService(AppBrainService.class, tap).create().startCommand(0, 1);
        assertTargetOpened();

        receive("webview", 24);
        // The first open web view window is taken; receive stopped waiting once one was up.
        AlertWebViewDialog window = AlertWebViewManager.activeWindows.iterator().next();
        WebView page = window.webView;
        assertEquals(target, shadowOf(page).getLastLoadedUrl());
        WebViewClient client = shadowOf(page).getWebViewClient();
        // After the page finishes, the window must be showing; the client must take over a
        // navigation to the target (returning true), and that opens it.
        client.onPageFinished(page, target);
        assertTrue(window.isShowing());
        assertTrue(client.shouldOverrideUrlLoading(page, target));
        assertTargetOpened();
    }
}
