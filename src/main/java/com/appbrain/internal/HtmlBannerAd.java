package com.appbrain.internal;

import android.content.Context;
import android.webkit.WebView;

import app.core.MainThread;
import app.core.WebViews;

/** An ad sizer with a WebView for HTML banner ads. */
public final class HtmlBannerAd extends AdSizer {
  private final BannerHolder holder;

  private HtmlBannerAd(WebView webView, String url) {
    this.holder = new WebViewHolder(webView, url, webView);
  }

  /**
   * Creates the banner, or returns null if no WebView could be created.
   */
  static HtmlBannerAd create(Context context, final AdOptions options, AdItem ad) {
    WebView webView = WebViews.create(context);
    if (webView == null) {
      return null;
    }
    WebViews.configure(webView);
    webView.loadData(ad.getHtml(), "text/html", "UTF-8");
    // Exposes the bridge to the page's script as the "appbrain" object; its callback reports the
    // page's clicks to the options' listener and opens the offerwall.
    webView.addJavascriptInterface(
        new WebAdBridge(MainThread.findActivity(context), false,
        new HtmlBannerCallback(context, options), options.getAdId()), "appbrain");
    UrlBuilder urlBuilder = new UrlBuilder();
    // The ad id and custom tag are added to the URL only when the options have an ad id.
    if (options.getAdId() != null) {
      urlBuilder.setAdId(options.getAdId().getValue());
      urlBuilder.setCustomTag(AdUtils.formatCustomTag(options.getCustomTag()));
    }
    String url = ad.getClickUrl() + urlBuilder.toString() + "&html=1";
    return new HtmlBannerAd(webView, url);
  }

  @Override
  public final BannerHolder createLayout(int width, int height) {
    // A zero width or height yields no layout; otherwise every call returns the same holder.
    return width == 0 || height == 0 ? null : holder;
  }
}
