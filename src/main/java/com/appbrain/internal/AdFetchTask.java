package com.appbrain.internal;

import android.text.TextUtils;

import app.core.BackgroundTask;
import app.settings.Config;
import app.settings.ConfigMessage;
import app.settings.ConfigMessageBuilder;

final class AdFetchTask extends BackgroundTask {
  final AdResultCache owner;
  final AdRequest request;

  AdFetchTask(AdResultCache owner, AdRequest request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  protected Object doInBackground() {
    ConfigMessageBuilder builder = ConfigMessage.getDefaultBuilder();
    // Only a non-null source and banner type and a non-empty query are set; a failing fetch yields
    // null.
    if (request.source != null) {
      builder.setSource(request.source);
    }
    if (request.bannerType != null) {
      builder.setMode(request.bannerType);
    }
    if (!TextUtils.isEmpty(request.query)) {
      builder.setLabel(request.query);
    }
    Config result = null;
    try {
      result = AdDataStore.getInstance().getBannerAd((ConfigMessage) builder.build());
    } catch (Exception e) {
    }
    return result;
  }

  @Override
  protected void onPostExecute(Object result) {
    Config ad = (Config) result;
    AdItem item = ad != null ? new AdItem(this.owner, ad) : null;
    // Only a missing result or one without HTML is cached here; onFetched runs in every case,
    // possibly with null.
    if (item == null || !item.isHtml()) {
      owner.cache.put(request, new CachedResult(item));
    }
    AdResultCache.onFetched(owner, request, item);
  }
}
