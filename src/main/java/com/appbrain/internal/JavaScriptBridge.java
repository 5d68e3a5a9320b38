package com.appbrain.internal;

import app.core.AppLog;

final class JavaScriptBridge implements AdCallback {
    final OfferwallView ad;

    JavaScriptBridge(OfferwallView adSession) {
        this.ad = adSession;
    }

    @Override
    public final void onShown() {
        // Marks this ad's request id entry with code 4 once shown.
        RequestIdRegistry.updateEntry(this.ad.getRequestId(), 4);
    }

    @Override
    public final void onDismissed() {
        this.ad.finish();
    }

    @Override
    public final void onError() {
        AppLog.info("AdJavaScriptInterface.showOfferWall() called from offerwall");
    }
}
