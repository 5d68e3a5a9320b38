/*
 * Fetches one URL for CallbackRegistry and hands the outcome to every callback waiting on that
 * URL.
 */
package app.core;

import java.util.List;

final class UrlFetchTask
  extends BackgroundTask {
    private final CallbackRegistry owner;
    private final String url;

    public UrlFetchTask(CallbackRegistry owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    protected final Object doInBackground() {
        try {
            HttpResponse response = NetworkUtil.get(this.url);
            // Only a 404 maps to no data; any other status returns its body, and any exception
            // gives null data.
            if (response.getStatusCode() == 404) {
                return new FetchResult(null);
            }
            return new FetchResult(response.getBody());
        } catch (Throwable e) {
        }
        return new FetchResult(null);
    }

    protected final void onPostExecute(Object result) {
        FetchResult fetchResult = (FetchResult) result;
        // Runs on the main thread. Locking the shared listeners map keeps addCallback from joining
        // this list while it is delivered and removed.
        synchronized (this.owner.listeners) {
            List<ResultCallback> list = this.owner.listeners.get(this.url);
            if (list != null) {
                for (ResultCallback callback : list) {
                    callback.accept(fetchResult);
                }
            }
            this.owner.listeners.remove(this.url);
        }
    }
}
