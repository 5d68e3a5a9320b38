package com.appbrain.internal;

import android.app.Activity;
import android.os.MessageQueue;

import app.settings.ClientInfo;

/** Shows the server's alert on the activity once its message queue is idle. */
final class IdleAlertRunner implements MessageQueue.IdleHandler {
    final Activity activity;
    final ClientInfo alert;
    final AlertServiceBase service;

    IdleAlertRunner(Activity activity, ClientInfo alert, AlertServiceBase service) {
        this.activity = activity;
        this.alert = alert;
        this.service = service;
    }

    @Override
    public final boolean queueIdle() {
        AppAlertManager.showAlert(activity, alert, service);
        // Returning false removes this handler, so the alert shows only once.
        return false;
    }
}
