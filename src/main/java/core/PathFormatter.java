package core;

import app.core.SizeParams;

/** Image URLs of the ad server, which scales an image to the size a URL's suffix asks for. */
public final class PathFormatter {
    /** The URL for the size (SizeParams' form, e.g. 3: "=h50"); no URL (null) gives "". */
    public static String format(String url, int size, int form) {
        return url == null || url.isEmpty() ? "" : url + SizeParams.formatSizeParam(form, size);
    }
}
