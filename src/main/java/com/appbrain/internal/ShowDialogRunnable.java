/*
 * Holds an activity, an offer, an alert service and a loader so that, when run, it opens the alert
 * dialog for that offer via AlertDialogHelper.
 */
package com.appbrain.internal;

import android.app.Activity;

import app.settings.ClientInfo;

/**
 * Runnable that shows an alert dialog for the given offer.
 */
final class ShowDialogRunnable implements Runnable {
    final Activity activity;
    final ClientInfo offer;
    final AlertServiceBase alertService;
    final WebLoader listener;

    ShowDialogRunnable(Activity activity, ClientInfo offer, AlertServiceBase alertService,
            WebLoader listener) {
        this.activity = activity;
        this.offer = offer;
        this.alertService = alertService;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Only the service's name is used, and AlertServiceBase fixes it in its constructor.
        AlertDialogHelper.show(activity, offer, alertService.serviceName,
                listener);
    }
}
