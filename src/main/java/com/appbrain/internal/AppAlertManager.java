package com.appbrain.internal;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import app.core.MainThread;
import app.core.PrefsManager;
import app.settings.ClientInfo;
import app.settings.PromptData;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The server's app alert (setting "alert": a URL-safe Base64 ClientInfo), shown on an activity by
 * its kind: a dialog, a bottom slider, a notification or a web view. The SDK prefs keep the id of
 * the alert last shown ("alert_shown"), which does not show again, and of the alert last answered
 * ("alert_done").
 */
final class AppAlertManager {
    /** Each start of the SDK on an activity: the alert shows once its main thread is idle. */
    static void start(Activity activity) {
        String encoded = StatsManager.getString("alert", null);
        if (activity == null || encoded == null) {
            return;
        }
        ClientInfo alert;
        try {
            alert = ClientInfo.parseFrom(Base64.decode(encoded, Base64.URL_SAFE));
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            return;
        }
        AlertServiceBase service = new AppAlertService();
        if (service.shouldShow(alert)) {
            Looper.getMainLooper().getQueue().addIdleHandler(new IdleAlertRunner(activity, alert, service));
        }
    }

    /** Shows the alert; the web view reports to the service itself, once its page has shown. */
    static void showAlert(Activity activity, ClientInfo alert, AlertServiceBase service) {
        if (MainThread.isActivityGone(activity) || !service.shouldShow(alert)) {
            return;
        }
        switch (alert.getKind()) {
            case 2:
                SliderUtil.scheduleSlider(activity, alert);
                break;
            case 3:
                AlertNotificationManager.showNotification(activity, alert);
                break;
            case 4:
                AlertWebViewManager.showAlert(activity, alert, service);
                return;
            default:
                AlertDialogHelper.showAlertDialog(activity, alert);
        }
        service.onAlertShown(alert, true);
    }

    static boolean canShow(ClientInfo alert) {
        return PrefsManager.getInstance().getSdkPrefs().getInt("alert_shown", -1) != alert.getVersion();
    }

    static void markShown(ClientInfo alert, boolean shown) {
        if (shown) {
            PrefsManager.applyEditor(PrefsManager.getInstance().getSdkPrefs().edit()
                    .putInt("alert_shown", alert.getVersion()));
        }
    }

    /** Whether the alert still waits for its answer; an unreadable one (null) does not. */
    static boolean isActive(ClientInfo alert) {
        return alert != null
                && PrefsManager.getInstance().getSdkPrefs().getInt("alert_done", -1) != alert.getVersion();
    }

    /** The alert is answered, confirmed (its target opens) or not: it waits no more. */
    static void setConfirmed(PromptData alert, boolean confirmed) {
        PrefsManager.applyEditor(PrefsManager.getInstance().getSdkPrefs().edit()
                .putInt("alert_done", alert.getVersion()));
    }
}
