package com.appbrain.internal;

import android.view.View;

import app.core.MainThread;
import ads.AdId;
import ads.InterstitialBuilder;
import app.settings.EventSource;

/**
 * Click listener for a banner ad.
 */
final class BannerClickListener implements View.OnClickListener {

    final LayoutFactory owner;
    final AdId adId;
    final int requestType;

    BannerClickListener(LayoutFactory owner, AdId adId,
            int requestType) {
        this.owner = owner;
        this.adId = adId;
        this.requestType = requestType;
    }

    @Override
    public final void onClick(View v) {
        // The click carries the ad id and the settings' custom tag, and it is marked as coming from a
        // banner with this request type.
        InterstitialBuilder clickBuilder = new InterstitialBuilder();
        clickBuilder.setAdId(adId);
        clickBuilder.setCustomAnalytics(owner.settings.getCustomTag());
        InterstitialOptions options = new InterstitialOptions(clickBuilder);
        AdRequestConfig config = new AdRequestConfig(options, EventSource.BANNER);
        config.requestType = requestType;
        config.fromBanner = true;
        AdUtils.show(MainThread.findActivity(owner.context), config);

        // Clicked is notified only after the launch call returns.
        owner.settings.notifyClicked();
    }
}
