/*
 * Holds the body bytes of a fetch; UrlFetchTask leaves them null on a 404 or a failure.
 */
package app.core;

public final class FetchResult {
    private final byte[] data;

    public FetchResult(byte[] data) {
        this.data = data;
    }

    public final byte[] getData() {
        return this.data;
    }
}
