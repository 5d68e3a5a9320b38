/*
 * Relays a WebView's page events to a WebLoader. A finished page either drops the loader from
 * AlertWebViewManager.pendingLoaders or marks it loaded, errors go to WebLoader.onError, and link
 * handling goes to WebLoader.handleLink.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.MainThread;

final class PageLoadClient extends WebViewClient {
    final Activity activity;
    final WebLoader webLoader;

    PageLoadClient(WebLoader webLoader, Activity activity) {
        this.webLoader = webLoader;
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // A cancelled loader, an empty URL or a gone activity each just remove the loader from the
        // pending set, and skip both onPageLoaded and the callback.
        if (this.webLoader.cancelled) {
            AlertWebViewManager.pendingLoaders.remove(this.webLoader);
        } else if (TextUtils.isEmpty(url) || MainThread.isActivityGone(this.activity)) {
            AlertWebViewManager.pendingLoaders.remove(this.webLoader);
        } else {
            // onPageLoaded always runs before the callback, which may be null.
            WebLoader.onPageLoaded(this.webLoader);
            if (this.webLoader.onLoadedCallback != null) {
                this.webLoader.onLoadedCallback.run();
            }
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description,
            String failingUrl) {
        WebLoader.onError(this.webLoader);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true keeps the WebView from loading the URL itself.
        return WebLoader.handleLink(this.webLoader, url);
    }
}
