/*
 * Shows a server-supplied alert as a dialog fragment tagged with the alert's version, adding it
 * only when no fragment with that tag is already attached. Pending fragment transactions are
 * flushed before the tag lookup. A separate entry point shows a preloaded web view alert and
 * reports the outcome.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import app.core.AppLog;
import app.core.MainThread;
import app.settings.ClientInfo;

public final class AlertDialogHelper {
    static String getDialogTag(ClientInfo alert) {
        return "appbrain.internal.AppAlertDialogManager" + alert.getVersion();
    }

    static void showAlertDialog(Activity activity, ClientInfo alert) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        try {
            // Flushing lets a fragment added by an earlier, still uncommitted call be found by
            // findFragmentByTag. If flushing throws, the error is logged and nothing is shown.
            fragmentManager.executePendingTransactions();
        } catch (RuntimeException e) {
            AppLog.error("appalertdialog executept", e);
            return;
        }
        String tag = getDialogTag(alert);
        Fragment existing = fragmentManager.findFragmentByTag(tag);
        if (existing == null) {
            Bundle args = new Bundle();
            // The alert travels as serialized bytes in the fragment arguments, which Android keeps
            // when it recreates the fragment.
            args.putByteArray("Alert", alert.toByteArray());
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setArguments(args);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(fragment, tag);
            try {
                // commitAllowingStateLoss lets the add go through after the activity saved its
                // state. Any IllegalStateException that still occurs is ignored, and the dialog
                // simply does not appear.
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException ignored) {
            }
        }
    }

    /**
     * Shows a web view alert whose page has loaded, unless its activity has gone, and tells the
     * registration under key whether it did.
     */
    static void show(Activity activity, ClientInfo alert, String key, WebLoader loader) {
        if (MainThread.isActivityGone(activity)) {
            loader.cancel();
        } else {
            AlertWebViewManager.pendingAlertId = alert.getVersion();
            loader.dialog.show();
        }
        // The result is reported in both branches, whether the dialog was shown or the loader
        // cancelled.
        AlertWebViewManager.onAlertResult(alert, key);
    }
}
