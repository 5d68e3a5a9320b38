package app.core;

import java.util.ArrayList;

/**
 * A set of test-able URLs that can be used to send requests to.
 */
public final class ServerUrlSet {
    private final String primaryHost;
    private final String fallbackHost;
    private final int port;
    private final boolean secure;
    private final String primaryUrls;
    private final String fallbackUrls;
    private final String overrideUrls;
    private final boolean requireHttps;

    /**
     * Copies every builder field once; the set never changes afterwards.
     */
    ServerUrlSet(RequestBuilder builder) {
        this.primaryHost = builder.key;
        this.fallbackHost = builder.prefix;
        this.port = builder.sizeParam;
        this.secure = builder.raw;
        this.primaryUrls = builder.suffix;
        this.fallbackUrls = builder.alt;
        this.overrideUrls = builder.extra;
        this.requireHttps = builder.requireHttps;
    }

    public static RequestBuilder builder(String primaryUrl) {
        return new RequestBuilder(primaryUrl);
    }

    /**
     * Splits s on commas and, when s1 is non-null, combines each entry with s1. "a,b" gives two
     * URLs; a string of only commas gives an empty list.
     */
    private ArrayList splitUrls(String s, String s1) {
        String as[] = s.split(",");
        ArrayList urls = new ArrayList(as.length);
        int i = 0;
        for (int j = as.length; i < j; i++) {
            String s2 = as[i];
            // The https check sees the raw entry, before s1 is added.
            if (requireHttps && !s2.startsWith("https")) {
                throw new IllegalStateException((new StringBuilder(
                        "TestableUrl does not use https: ")).append(s2).toString());
            }
            if (s1 != null) {
                s2 = s2 + s1;
            }
            urls.add(s2);
        }

        return urls;
    }

    /**
     * s is a preference key; a null key skips the lookup and yields the default s1.
     */
    private String resolveUrl(String s, String s1) {
        String s2;
        if (s == null) {
            s2 = s1;
        } else {
            s2 = PrefsManager.getInstance()
                    .getIntPrefs().getString(s, s1);
        }
        return s2;
    }

    private ArrayList resolveUrls() {
        // A stored override replaces both lookups and leaves s1 null, so its entries are used as
        // they are.
        String s = resolveUrl(overrideUrls, null);
        String s1 = null;
        if (s == null) {
            s = resolveUrl(primaryUrls, primaryHost);
            s1 = resolveUrl(fallbackUrls, fallbackHost);
        }
        return splitUrls(s, s1);
    }

    public final RequestBuilder copy() {
        RequestBuilder requestbuilder = new RequestBuilder(primaryHost);
        requestbuilder.prefix = fallbackHost;
        requestbuilder.sizeParam = port;
        requestbuilder.raw = secure;
        requestbuilder.suffix = primaryUrls;
        requestbuilder.alt = fallbackUrls;
        requestbuilder.extra = overrideUrls;
        String s = null;
        requestbuilder.setAlt(s);
        requestbuilder.requireHttps = requireHttps;
        return requestbuilder;
    }

    /**
     * Preferences are read again on every call, so the list can change between calls.
     */
    public final ArrayList getUrls() {
        return resolveUrls();
    }

    public final String toString() {
        return (String) resolveUrls().get(0);
    }
}
