/*
 * Relays the offerwall's ad callbacks to its OfferwallView. A click marks the view's request id
 * entry with code 4, a close finishes the view, and an offerwall request is only logged.
 */
package com.appbrain.internal;

import app.core.AppLog;

final class OfferwallCallback implements AdCallback {
    final OfferwallView offerwall;

    OfferwallCallback(OfferwallView offerwall) {
        this.offerwall = offerwall;
    }

    @Override
    public final void onAppClicked() {
        // Marks the offerwall's request id entry with code 4 (ad clicked).
        RequestIdRegistry.updateEntry(this.offerwall.getRequestId(), 4);
    }

    @Override
    public final void onClose() {
        this.offerwall.finish();
    }

    @Override
    public final void onShowOfferWall() {
        AppLog.info("AdJavaScriptInterface.showOfferWall() called from offerwall");
    }
}
