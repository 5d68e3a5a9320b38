/*
 * A checked exception that wraps whatever failure QuakeFetcher hits while reading the quake feed.
 */
package app.quake;

public final class QuakeException extends Exception {
    public QuakeException(Exception cause) {
        super(cause);
    }
}
