/*
 * Dialog button handler for the positive answer: it records the prompt as confirmed through
 * AppAlertManager, then launches the prompt's target via AdLauncher from the held activity, using
 * the prompt's label and kind.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.content.DialogInterface;
import app.settings.PromptData;

/**
 * OnClickListener that marks the prompt as confirmed and launches it.
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final PromptData alert;
    final Activity activity;

    ConfirmClickListener(Activity activity, PromptData alert) {
        this.alert = alert;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppAlertManager.setConfirmed(alert, true);

        AdLauncher.launch(activity, alert.getLabel(), alert.getKind());
    }
}
