/*
 * Posts an alert as a notification and turns a tap on it back into the alert. showNotification
 * attaches a service intent carrying the alert's serialized bytes, only when the alert has a
 * label; handleAlertIntent parses those bytes and runs PostLoadRunner with the alert on the main
 * thread. The alert's version is both the PendingIntent request code and the notification id.
 */
package com.appbrain.internal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.appbrain.AppBrainService;

import app.core.MainThread;
import app.settings.ClientInfo;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The notification alert: the alert's text in a notification; with a target, a tap starts
 * AppBrainService with the alert, which opens it (handleAlertIntent).
 */
public final class AlertNotificationManager {
    static void showNotification(Context context, ClientInfo alert) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not add a second one, so this can run on
        // every call.
        manager.createNotificationChannel(new NotificationChannel("appbrain.alerts", "Alerts",
                NotificationManager.IMPORTANCE_DEFAULT));
        Notification.Builder builder = new Notification.Builder(context, "appbrain.alerts")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(alert.getName())
                .setAutoCancel(true);
        if (alert.hasLabel()) {
            Intent intent = new Intent(context, AppBrainService.class)
                    .putExtra("appbrain.internal.AppAlertNotificationManager.Alert", alert.toByteArray());
            // With the version as request code, each alert version gets its own PendingIntent, and
            // FLAG_UPDATE_CURRENT refreshes its extras when that version is posted again.
            builder.setContentIntent(PendingIntent.getService(context, alert.getVersion(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // Same tag and version as a previous alert replaces that notification rather than adding
        // another.
        manager.notify("appbrain.internal.AppAlertNotificationManager", alert.getVersion(), builder.build());
    }

    public static boolean handleAlertIntent(Intent intent) {
        if (!intent.hasExtra("appbrain.internal.AppAlertNotificationManager.Alert")) {
            return false;
        }
        try {
            ClientInfo alert = ClientInfo.parseFrom(intent.getByteArrayExtra("appbrain.internal.AppAlertNotificationManager.Alert"));
            MainThread.runOnMainThread(new PostLoadRunner(alert));
            return true;
        } catch (InvalidProtocolBufferException unused) {
            return false;
        }
    }
}
