/*
 * Banner holder that owns a WebView. Attaching resumes the WebView and detaching pauses it, both
 * through PlatformCompat.
 */
package com.appbrain.internal;

import android.view.View;
import android.webkit.WebView;
import app.core.PlatformCompat;

final class WebViewHolder extends BannerHolder {
    final WebView webView;

    WebViewHolder(View view, String url, WebView webView) {
        super(view, url);
        this.webView = webView;
    }

    @Override
    public final void attach() {
        PlatformCompat.getInstance().resumeWebView(this.webView);
    }

    @Override
    public final void detach() {
        PlatformCompat.getInstance().pauseWebView(this.webView);
    }
}
