package app.text;

/**
 * Joins the parts of a URL parameter.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** The three parts joined, e.g. "main", "&" and "full" give "main&full". */
    public static String appendParam(String first, String separator, String second) {
        return first + separator + second;
    }
}
