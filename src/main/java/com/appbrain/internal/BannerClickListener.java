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
    final AdId ad;
    final int requestType;

    BannerClickListener(LayoutFactory owner, AdId ad,
            int requestType) {
        this.owner = owner;
        this.ad = ad;
        this.requestType = requestType;
    }

    @Override
    public final void onClick(View v) {
        // The click carries the ad and the settings' custom tag, and it is marked as coming from a
        // banner with this request type.
        InterstitialBuilder clickBuilder = new InterstitialBuilder();
        clickBuilder.setAdId(ad);
        clickBuilder.setCustomAnalytics(owner.settings.getCustomTag());
        InterstitialOptions options = new InterstitialOptions(clickBuilder);
        AdRequestConfig callback = new AdRequestConfig(options, EventSource.BANNER);
        callback.requestType = requestType;
        callback.fromBanner = true;
        AdUtils.show(MainThread.findActivity(owner.context), callback);

        // Clicked is notified only after the launch call returns.
        owner.settings.notifyClicked();
    }
}
