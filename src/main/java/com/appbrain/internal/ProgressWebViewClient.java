/*
 * Drives a RedirectScreen from its WebView. While the screen is open, each started page and each
 * finished page schedules a timeout for that URL, trackable URLs are remembered as lastUrl, and
 * errors may show the error view. URLs that RedirectScreen.handleUrl takes are not loaded by the
 * WebView.
 */
package com.appbrain.internal;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

final class ProgressWebViewClient extends WebViewClient {
    final RedirectScreen owner;
    final ProgressBar progressBar;

    ProgressWebViewClient(RedirectScreen owner, ProgressBar progressBar) {
        this.owner = owner;
        this.progressBar = progressBar;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (!this.owner.isClosed()) {
            // Only while the screen is open, the finished URL goes to scheduleTimeout with setting
            // rred_t, default 10000.
            RedirectScreen.scheduleTimeout(this.owner, url, StatsManager.getInt("rred_t", 10000));
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        // lastUrl is updated only for trackable URLs, so it keeps the last such URL when later
        // pages are not trackable.
        if (UrlUtil.isTrackableUrl(url)) {
            this.owner.lastUrl = url;
        }
        // When handleUrl does not take the URL, the progress bar is shown and any earlier error
        // view is hidden; otherwise both stay as they are.
        if (!RedirectScreen.handleUrl(this.owner, url)) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.owner.errorView.setVisibility(View.GONE);
        }
        // Started pages use setting rload_t, default 30000, while finished pages use rred_t.
        if (!this.owner.isClosed()) {
            RedirectScreen.scheduleTimeout(this.owner, url, StatsManager.getInt("rload_t", 30000));
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description,
            String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // When error views are suppressed, an error neither shows the view nor calls hideProgress.
        if (!AdUtils.suppressErrorView()) {
            this.owner.errorView.setVisibility(View.VISIBLE);
            RedirectScreen.hideProgress(this.owner);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return RedirectScreen.handleUrl(this.owner, url);
    }
}
