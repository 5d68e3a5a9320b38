package util;

public final class UrlUtil {
    private UrlUtil() {
    }

    /**
     * Joins a base address and a relative path with exactly one slash between them, e.g.
     * "http://host/feed/" and "all_day.geojson" give "http://host/feed/all_day.geojson".
     */
    public static String join(String base, String path) {
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        return base + "/" + path;
    }
}
