package com.appbrain.internal;

import app.settings.ClientInfo;

/**
 * Base class for providing an alert service.
 */
public abstract class AlertServiceBase {
    final String serviceName;

    /**
     * Creates the AlertServiceBase.
     */
    protected AlertServiceBase() {
        // Every subclass gets this same name, and ShowDialogRunnable passes it to the alert
        // dialog.
        serviceName = "AppAlertService";
    }

    /**
     * Called with whether the alert has been shown.
     *
     * @param alert The alert.
     * @param shown true if the alert has been shown.
     */
    protected abstract void onAlertShown(ClientInfo alert, boolean shown);

    /**
     * Returns whether the given alert should be shown.
     */
    protected abstract boolean shouldShow(ClientInfo alert);
}
