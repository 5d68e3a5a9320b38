/*
 * Builds an AlertDialog from a ClientInfo alert stored as bytes in the fragment arguments under
 * "Alert", and reports the user's choice to AppAlertManager. onCreateDialog parses the alert and
 * chooses the buttons, onCancel records a refusal, and onResume dismisses the dialog whenever
 * AppAlertManager no longer reports the alert as active.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import app.settings.ClientInfo;

public final class AlertDialogFragment extends DialogFragment {
    /**
     * Set only in onCreateDialog, and stays null when the bytes cannot be parsed.
     */
    private ClientInfo alert;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // Back press or touch outside is reported as not confirmed.
        AppAlertManager.setConfirmed(this.alert, false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        try {
            this.alert = ClientInfo.parseFrom(getArguments().getByteArray("Alert"));
        } catch (InvalidProtocolBufferException unused) {
            // No alert to show: an empty dialog, which onResume dismisses.
            return super.onCreateDialog(bundle);
        }
        Activity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(alert.getName());
        // With a label the dialog gets a decline button and a confirm button, otherwise it gets
        // one neutral button. An empty token or region text falls back to the platform Cancel and
        // OK strings.
        if (alert.hasLabel()) {
            String cancel = TextUtils.isEmpty(alert.getToken()) ? activity.getString(android.R.string.cancel) : alert.getToken();
            builder.setNegativeButton(cancel, new DeclineClickListener(alert));
            builder.setPositiveButton(TextUtils.isEmpty(alert.getRegion()) ? activity.getString(android.R.string.ok) : alert.getRegion(), new ConfirmClickListener(activity, alert));
        } else {
            String ok = TextUtils.isEmpty(alert.getRegion()) ? activity.getString(android.R.string.ok) : alert.getRegion();
            builder.setNeutralButton(ok, new CancelClickListener(alert));
        }
        return builder.create();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!AppAlertManager.isActive(this.alert)) {
            dismiss();
        }
    }
}
