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
     * -1 means no URL has been chosen yet, so a random start is picked. The index is kept across
     * calls, so a URL that worked is tried first next time.
     */
    private int lastUrlIndex;

    public RetryingHttpClient(ServerUrlSet serverurlset) {
        lastUrlIndex = -1;
        urlSource = serverurlset;
    }

    /**
     * Up to three attempts. 200 returns the body, 204 returns null, and other codes below 500 stop
     * at once. An empty URL list makes nextInt throw.
     */
    public final byte[] post(String s, byte abyte0[]) throws IOException {
        ArrayList arraylist = urlSource.getUrls();
        IOException ioexception = null;
        int i = 0;
        while (i < 3) {
            String url;
            synchronized (this) {
                // Checked on every attempt, since getUrls may return a shorter list than before.
                if (lastUrlIndex < 0 || lastUrlIndex >= arraylist.size()) {
                    lastUrlIndex = (new Random()).nextInt(arraylist.size());
                }
                url = (new StringBuilder()).append((String) arraylist.get(lastUrlIndex)).append(s).toString();
            }
            try {
                HttpResponse response = NetworkUtil.getInstance().post(url, abyte0);
                if (response.getStatusCode() == 200) {
                    return response.getBody();
                }
                if (response.getStatusCode() == 204) {
                    return null;
                }
                ioexception = new IOException((new StringBuilder()).append("bad response ").append(response.getStatusCode()).toString());
                // Only server errors are retried on the next URL
                if (response.getStatusCode() < 500) {
                    break;
                }
            } catch (IOException e) {
                ioexception = e;
            }
            int j = arraylist.size();
            synchronized (this) {
                // With 3 URLs and a start at 2, attempts go to 2, 0, 1.
                lastUrlIndex = (lastUrlIndex + 1) % j;
                i++;
            }
        }
        throw ioexception;
    }

}
