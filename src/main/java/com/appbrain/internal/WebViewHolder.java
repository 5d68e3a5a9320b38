package com.appbrain.internal;

import android.view.View;
import android.webkit.WebView;
import app.core.PlatformCompat;

final class WebViewHolder extends BannerHolder {
    final WebView webView;

    WebViewHolder(View view, String str, WebView webView) {
        super(view, str);
        this.webView = webView;
    }

    /**
     * attach resumes the WebView and detach pauses it.
     */
    @Override // com.appbrain.internal.BannerHolder
    public final void attach() {
        PlatformCompat.getInstance().resumeWebView(this.webView);
    }

    @Override // com.appbrain.internal.BannerHolder
    public final void detach() {
        PlatformCompat.getInstance().pauseWebView(this.webView);
    }
}
