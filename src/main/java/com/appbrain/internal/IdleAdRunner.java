package com.appbrain.internal;

import android.app.Activity;
import android.os.MessageQueue;

import app.settings.ClientInfo;

/** Runs a pending load for the activity once its message queue is idle. */
final class IdleAdRunner implements MessageQueue.IdleHandler {
    final Activity activity;
    final ClientInfo request;
    final AlertServiceBase listener;

    IdleAdRunner(Activity activity, ClientInfo request, AlertServiceBase listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final boolean queueIdle() {
        // Runs the pending load once the activity's queue is idle.
        AdLoaderHelper.showAlert(activity, request, listener);
        // Returning false removes this handler, so the load runs only once.
        return false;
    }
}
