package com.appbrain.internal;

/**
 * The analytics parameters of a banner's click, appended to its URL: "&amp;bt=" the design (slot),
 * "&amp;aid=" the ad id, "&amp;ct=" the custom tag (already URL-encoded).
 */
final class UrlBuilder {
    private final StringBuilder query = new StringBuilder();

    final void setSlot(int slot) {
        query.append("&bt=").append(slot);
    }

    final void setAdId(String adId) {
        query.append("&aid=").append(adId);
    }

    final void setCustomTag(String tag) {
        if (tag != null) {
            query.append("&ct=").append(tag);
        }
    }

    @Override
    public final String toString() {
        return query.toString();
    }
}
