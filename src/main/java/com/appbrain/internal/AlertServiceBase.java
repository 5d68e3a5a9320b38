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
     * Called with whether the alert for an offer has been shown.
     *
     * @param clientInfo The offer of the alert.
     * @param shown true if the alert has been shown.
     */
    protected abstract void onAlertShown(ClientInfo clientInfo, boolean shown);

    /**
     * Returns whether the given offer should be shown as part of the alert.
     */
    protected abstract boolean shouldShow(ClientInfo clientInfo);
}
