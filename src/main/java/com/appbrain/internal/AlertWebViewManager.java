/*
 * Shows web-view alert dialogs and routes their results back to the service that asked for them.
 * showAlert stores the registration under its serviceName and opens at most one AlertWebViewDialog
 * per activity. It opens none while a fragment with the manager's tag is attached. Later,
 * onAlertResult looks up the registration by key and tells it whether this alert was the pending
 * one. All state is static and shared by every caller.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.graphics.Rect;

import app.settings.ClientInfo;

import java.util.HashMap;
import java.util.HashSet;

public final class AlertWebViewManager {
    /**
     * Dialogs opened by showAlert, scanned there to keep one window per activity.
     */
    static final HashSet<AlertWebViewDialog> activeWindows = new HashSet<>();
    public static final int defaultFlags = 0;
    static final HashMap<String, AlertServiceBase> alertsByKey = new HashMap<>();
    static final HashSet<WebLoader> pendingLoaders = new HashSet<>();
    /**
     * Alert version that is awaiting a result, cleared after each result is delivered.
     */
    static Integer pendingAlertId = null;

    static void onAlertResult(ClientInfo alert, String key) {
        AlertServiceBase registration = alertsByKey.get(key);
        if (registration != null) {
            Integer pendingId = pendingAlertId;
            // True only when a pending id is set and equals the alert's version: pending 7 with
            // version 7 gives true, and a null pending id gives false.
            registration.onAlertShown(alert, pendingId != null && pendingId == alert.getVersion());
            pendingAlertId = null;
        }
    }

    static void showAlert(Activity activity, ClientInfo alert, AlertServiceBase registration) {
        // The registration is stored even when no dialog opens below, so a later result for this
        // key still reaches it.
        alertsByKey.put(registration.serviceName, registration);
        // Only one alert window per activity
        for (AlertWebViewDialog dialog : activeWindows) {
            if (dialog.getOwnerActivity() == activity) {
                return;
            }
        }
        if (activity.getFragmentManager().findFragmentByTag("appbrain.internal.AppAlertWebViewManager") == null) {
            AlertWebViewDialog dialog = new AlertWebViewDialog(activity, alert);
            activeWindows.add(dialog);
            dialog.loader = new WebLoader(activity, alert, registration, dialog);
            // The web view is laid out to the visible window frame before the dialog shows, so its
            // content has a real size.
            if (dialog.webView != null) {
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                dialog.webView.layout(0, 0, rect.width(), rect.height());
            }
            AlertWebViewDialog.showDialog(dialog);
        }
    }
}
