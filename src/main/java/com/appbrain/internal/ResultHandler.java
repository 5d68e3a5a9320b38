package com.appbrain.internal;

import app.settings.ClientInfo;

/**
 * Defers both the show decision and the shown bookkeeping to AdLoaderHelper.
 */
final class ResultHandler extends AlertServiceBase {
    @Override // com.appbrain.internal.AlertServiceBase
    public final void onAlertShown(ClientInfo clientInfo, boolean z) {
        AdLoaderHelper.markShown(clientInfo, z);
    }

    @Override // com.appbrain.internal.AlertServiceBase
    protected final boolean shouldShow(ClientInfo clientInfo) {
        return AdLoaderHelper.canShow(clientInfo);
    }
}
