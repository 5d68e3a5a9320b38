package com.appbrain.internal;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Hides the offerwall's loading overlay once its page has loaded. */
final class OfferwallChromeClient extends WebChromeClient {
    final OfferwallView owner;

    OfferwallChromeClient(OfferwallView owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        if (progress == 100) {
            OfferwallView.hideLoadingContainer(owner);
        }
    }
}
