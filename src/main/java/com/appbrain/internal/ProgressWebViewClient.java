package com.appbrain.internal;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

final class ProgressWebViewClient extends WebViewClient {
    final RedirectScreen owner;
    final ProgressBar progressBar;

    ProgressWebViewClient(RedirectScreen redirectScreen, ProgressBar progressBar) {
        this.owner = redirectScreen;
        this.progressBar = progressBar;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        if (!this.owner.isClosed()) {
            RedirectScreen redirectScreen = this.owner;
            int unused = Defaults.NONE;
            // Only while the screen is open, the finished URL goes to scheduleTimeout with setting
            // rred_t, default 10000.
            RedirectScreen.scheduleTimeout(redirectScreen, str, StatsManager.getInt("rred_t", 10000));
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // lastUrl keeps only URLs that isTrackableUrl accepts.
        if (UrlUtil.isTrackableUrl(str)) {
            this.owner.lastUrl = str;
        }
        // When handleUrl does not take the URL, the new load shows progress and hides the error
        // view.
        if (!RedirectScreen.handleUrl(this.owner, str)) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.owner.errorView.setVisibility(View.GONE);
        }
        if (!this.owner.isClosed()) {
            RedirectScreen redirectScreen = this.owner;
            int unused = Defaults.NONE;
            // Page starts use setting rload_t, default 30000, in place of rred_t.
            RedirectScreen.scheduleTimeout(redirectScreen, str, StatsManager.getInt("rload_t", 30000));
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        // When error views are suppressed, an error neither shows the view nor calls hideProgress.
        if (!AdUtils.suppressErrorView()) {
            this.owner.errorView.setVisibility(View.VISIBLE);
            RedirectScreen.hideProgress(this.owner);
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // A true result keeps the WebView from loading the URL itself.
        return RedirectScreen.handleUrl(this.owner, str);
    }
}
