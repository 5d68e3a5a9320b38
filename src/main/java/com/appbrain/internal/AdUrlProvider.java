package com.appbrain.internal;

import android.text.TextUtils;

import app.core.ValueSupplier;
import app.settings.ConfigMessage;
import app.settings.EventOptionsBuilder;
import app.text.UrlUtils;

/**
 * Supplies the URL for the ad.
 */
final class AdUrlProvider implements ValueSupplier {
    final OfferwallView session;

    AdUrlProvider(OfferwallView session) {
        this.session = session;
    }

    /**
     * Builds the ad URL from the session's current state, then resets that state and flushes the
     * dispatcher, so each call produces a separate request.
     */
    @Override
    public final Object get() {
        EventOptionsBuilder options = ConfigMessage.getDefaultBuilder();
        options.setOrientation(session.getActivity().getResources().getConfiguration().orientation);
        options.setSource(session.source);
        // A value of -1 means "bt" is absent, and the mode is then left unset; a stored -1 is
        // never sent.
        int bannerType = session.options.getInt("bt", -1);
        if (bannerType != -1) {
            options.setMode(bannerType);
        }
        if (session.options.containsKey("bo")) {
            options.setEnabled(session.options.getBoolean("bo"));
        }
        if (session.offerwallOptions.getScreenType() != null) {
            options.setLevel(session.offerwallOptions.getScreenType().getLevel());
        }
        String type = session.isFullScreen() ? "full" : "frag";
        String placement = session.offerwallOptions.getCustomAnalytics();
        // A null or empty placement leaves the event name as plain "full" or "frag".
        if (!TextUtils.isEmpty(placement)) {
            type = UrlUtils.appendParam(placement, "&", type);
        }
        options.setLabel(type);
        // Uses "&" when storeName already has a query string, otherwise "?", so the encoded
        // payload always ends up in the query.
        String url = session.storeName
                + (session.storeName.contains("?") ? "&" : "?")
                + OfferwallView.encodeGzipData(session.dispatcher.getUrl(options.build()));
        // The reset comes only after the dispatcher URL has been built from the session state.
        OfferwallView.resetState(session);
        return url;
    }
}
