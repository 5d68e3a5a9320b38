package com.appbrain.internal;

import android.text.TextUtils;

import app.core.ValueSupplier;
import app.settings.ConfigMessage;
import app.settings.ConfigMessageBuilder;
import app.text.UrlUtils;

/**
 * Supplies the offerwall's page URL.
 */
final class AdUrlProvider implements ValueSupplier {
    final OfferwallView offerwall;

    AdUrlProvider(OfferwallView offerwall) {
        this.offerwall = offerwall;
    }

    /**
     * Builds the page URL from the offerwall's arguments and options, then marks the start of its
     * load.
     */
    @Override
    public final Object get() {
        ConfigMessageBuilder options = ConfigMessage.getDefaultBuilder();
        options.setOrientation(offerwall.getActivity().getResources().getConfiguration().orientation);
        options.setSource(offerwall.source);
        // A value of -1 means "bt" is absent, and the mode is then left unset; a stored -1 is
        // never sent.
        int bannerType = offerwall.options.getInt("bt", -1);
        if (bannerType != -1) {
            options.setMode(bannerType);
        }
        if (offerwall.options.containsKey("bo")) {
            options.setEnabled(offerwall.options.getBoolean("bo"));
        }
        if (offerwall.offerwallOptions.getScreenType() != null) {
            options.setLevel(offerwall.offerwallOptions.getScreenType().getLevel());
        }
        String type = offerwall.isFullScreen() ? "full" : "frag";
        String placement = offerwall.offerwallOptions.getCustomAnalytics();
        // A null or empty placement leaves the event name as plain "full" or "frag".
        if (!TextUtils.isEmpty(placement)) {
            type = UrlUtils.appendParam(placement, "&", type);
        }
        options.setLabel(type);
        // Uses "&" when storeName already has a query string, otherwise "?", so the encoded
        // payload always ends up in the query.
        String url = offerwall.storeName
                + (offerwall.storeName.contains("?") ? "&" : "?")
                + OfferwallView.encodeGzipData(offerwall.dispatcher.getUrl(options.build()));
        // The load's start time is taken only after the URL has been built.
        OfferwallView.resetState(offerwall);
        return url;
    }
}
