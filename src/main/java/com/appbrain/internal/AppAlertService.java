package com.appbrain.internal;

import app.settings.ClientInfo;

/**
 * Defers both the show decision and the shown bookkeeping to AppAlertManager.
 */
final class AppAlertService extends AlertServiceBase {
    @Override
    public final void onAlertShown(ClientInfo clientInfo, boolean shown) {
        AppAlertManager.markShown(clientInfo, shown);
    }

    @Override
    protected final boolean shouldShow(ClientInfo clientInfo) {
        return AppAlertManager.canShow(clientInfo);
    }
}
