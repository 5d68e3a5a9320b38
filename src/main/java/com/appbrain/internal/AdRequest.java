package com.appbrain.internal;

import app.settings.EventSource;

import java.util.Objects;

/**
 * One ad request to the server ("ba"), the key of AdResultCache: where it comes from, the banner
 * type (null for none) and the custom tag (the query).
 */
final class AdRequest {
    final EventSource source;
    final Integer bannerType;
    final String query;

    AdRequest(EventSource source, Integer bannerType, String query) {
        this.source = source;
        this.bannerType = bannerType;
        this.query = query;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AdRequest)) {
            return false;
        }
        AdRequest other = (AdRequest) o;
        return source == other.source && Objects.equals(bannerType, other.bannerType)
                && Objects.equals(query, other.query);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(source, bannerType, query);
    }
}
