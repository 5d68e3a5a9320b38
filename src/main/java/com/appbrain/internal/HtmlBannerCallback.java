package com.appbrain.internal;

import android.content.Context;

import ads.InterstitialBuilder;
import app.core.AppLog;
import app.core.MainThread;
import app.settings.EventSource;

/** Callback for actions triggered from an HTML banner. */
final class HtmlBannerCallback implements AdCallback {
  final AdOptions options;
  final Context context;
  private boolean clicked;

  HtmlBannerCallback(Context context, AdOptions adOptions) {
    this.options = adOptions;
    this.context = context;
  }

  @Override
  public final void onAppClicked() {
    // The clicked flag makes options.notifyClicked() run at most once per callback, whichever of
    // onAppClicked or onShowOfferWall comes first.
    if (!clicked) {
      clicked = true;
      options.notifyClicked();
    }
  }

  @Override
  public final void onClose() {
    // A close request from the banner only logs; it neither reloads nor changes the clicked flag.
    AppLog.info("HTML banner tried to call close()");
  }

  @Override
  public final void onShowOfferWall() {
    // Launches an interstitial for the banner's ad id, then marks this banner as handled once.
    InterstitialBuilder builder = new InterstitialBuilder();
    builder.setAdId(options.getAdId());
    builder.setCustomAnalytics(options.getCustomTag());
    AdRequestConfig config = new AdRequestConfig(new InterstitialOptions(builder), EventSource.BANNER);
    AdUtils.show(MainThread.findActivity(context), config);
    if (!clicked) {
      clicked = true;
      options.notifyClicked();
    }
  }
}
