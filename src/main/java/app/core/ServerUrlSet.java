package app.core;

import java.util.ArrayList;

/**
 * A set of test-able URLs that can be used to send requests to.
 */
public final class ServerUrlSet {
    private final String defaultUrls;
    private final String defaultPath;
    private final int port;
    private final boolean secure;
    private final String urlsKey;
    private final String pathKey;
    private final String overrideKey;
    private final boolean requireHttps;

    /**
     * Copies every builder field once; the set never changes afterwards.
     */
    ServerUrlSet(RequestBuilder builder) {
        this.defaultUrls = builder.urls;
        this.defaultPath = builder.path;
        this.port = builder.port;
        this.secure = builder.secure;
        this.urlsKey = builder.urlsKey;
        this.pathKey = builder.pathKey;
        this.overrideKey = builder.overrideKey;
        this.requireHttps = builder.requireHttps;
    }

    public static RequestBuilder builder(String urls) {
        return new RequestBuilder(urls);
    }

    /**
     * Splits urls on commas and, when path is non-null, appends path to each entry. "a,b" gives
     * two URLs; a string of only commas gives an empty list.
     */
    private ArrayList splitUrls(String urls, String path) {
        String[] entries = urls.split(",");
        ArrayList result = new ArrayList(entries.length);
        for (String url : entries) {
            // The https check sees the raw entry, before the path is added.
            if (requireHttps && !url.startsWith("https")) {
                throw new IllegalStateException("TestableUrl does not use https: " + url);
            }
            if (path != null) {
                url = url + path;
            }
            result.add(url);
        }

        return result;
    }

    /**
     * key is a preference key; a null key skips the lookup and yields the default.
     */
    private String resolveUrl(String key, String defaultValue) {
        if (key == null) {
            return defaultValue;
        }
        return PrefsManager.getInstance().getIntPrefs().getString(key, defaultValue);
    }

    private ArrayList resolveUrls() {
        // A stored override replaces both lookups and leaves the path null, so its entries are used
        // as they are.
        String urls = resolveUrl(overrideKey, null);
        String path = null;
        if (urls == null) {
            urls = resolveUrl(urlsKey, defaultUrls);
            path = resolveUrl(pathKey, defaultPath);
        }
        return splitUrls(urls, path);
    }

    public final RequestBuilder copy() {
        RequestBuilder builder = new RequestBuilder(defaultUrls);
        builder.path = defaultPath;
        builder.port = port;
        builder.secure = secure;
        builder.urlsKey = urlsKey;
        builder.pathKey = pathKey;
        builder.overrideKey = overrideKey;
        builder.setPathKey(null);
        builder.requireHttps = requireHttps;
        return builder;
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
