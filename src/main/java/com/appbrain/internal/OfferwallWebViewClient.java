package com.appbrain.internal;

import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the offerwall's web pages in its view; other links (a store's) open outside it. */
final class OfferwallWebViewClient extends WebViewClient {
    final OfferwallView owner;

    OfferwallWebViewClient(OfferwallView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return !URLUtil.isNetworkUrl(url) && UrlUtil.tryOpen(owner.getActivity(), Uri.parse(url));
    }
}
