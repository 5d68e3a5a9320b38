/*
 * Dialog button handler for the negative answer; it only records the prompt as not confirmed
 * through AppAlertManager and launches nothing, unlike the confirming handler.
 */
package com.appbrain.internal;

import android.content.DialogInterface;
import app.settings.PromptData;

/**
 * OnClickListener that marks the prompt as not confirmed.
 */
final class DeclineClickListener implements DialogInterface.OnClickListener {
    final PromptData alert;

    DeclineClickListener(PromptData alert) {
        this.alert = alert;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppAlertManager.setConfirmed(alert, false);
    }

}
