package com.appbrain.internal;

import app.settings.ClientInfo;

/**
 * Defers both the show decision and the shown bookkeeping to AppAlertManager.
 */
final class AppAlertService extends AlertServiceBase {
    @Override
    public final void onAlertShown(ClientInfo alert, boolean shown) {
        AppAlertManager.markShown(alert, shown);
    }

    @Override
    protected final boolean shouldShow(ClientInfo alert) {
        return AppAlertManager.canShow(alert);
    }
}
