package com.appbrain.internal;

import android.content.DialogInterface;

import app.settings.ClientInfo;

/**
 * The single button of an alert dialog without a target: the alert is acknowledged.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
    final ClientInfo alert;

    CancelClickListener(ClientInfo alert) {
        this.alert = alert;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppAlertManager.setConfirmed(alert, true);
    }
}
