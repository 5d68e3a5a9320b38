/*
 * Posts to a list of server URLs with up to three attempts, moving to the next URL after a server
 * error or an IOException. The chosen index is shared between calls under the instance lock.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public final class RetryingHttpClient {

    static {
        new BoundedLinkedMap();
    }

    private final ServerUrlSet urlSource;
    /**
     * -1 means no URL has been picked; the first post then starts at a random index.
     */
    private int lastUrlIndex;

    public RetryingHttpClient(ServerUrlSet urlSource) {
        lastUrlIndex = -1;
        this.urlSource = urlSource;
    }

    public final byte[] post(String action, byte[] data) throws IOException {
        ArrayList urls = urlSource.getUrls();
        IOException error = null;
        int attempt = 0;
        while (attempt < 3) {
            String url;
            synchronized (this) {
                // The URL list is resolved again on each post and may change size, so an
                // out-of-range index is re-picked at random.
                if (lastUrlIndex < 0 || lastUrlIndex >= urls.size()) {
                    lastUrlIndex = new Random().nextInt(urls.size());
                }
                url = urls.get(lastUrlIndex) + action;
            }
            try {
                HttpResponse response = NetworkUtil.post(url, data);
                if (response.getStatusCode() == 200) {
                    return response.getBody();
                }
                if (response.getStatusCode() == 204) {
                    return null;
                }
                // Codes below 500, including redirects and client errors, end the loop and throw
                // at once.
                error = new IOException("bad response " + response.getStatusCode());
                // Only server errors are retried on the next URL
                if (response.getStatusCode() < 500) {
                    break;
                }
            } catch (IOException e) {
                error = e;
            }
            int count = urls.size();
            synchronized (this) {
                // Moves round the list: with 3 URLs and index 2, a 503 moves the next attempt to
                // index 0.
                lastUrlIndex = (lastUrlIndex + 1) % count;
                attempt++;
            }
        }
        throw error;
    }

}
