package app.core;

final class CacheRefreshTask
        implements Runnable {

    final PrefsCachedValue cache;

    CacheRefreshTask(PrefsCachedValue prefscachedvalue) {
        cache = prefscachedvalue;
    }

    /**
     * Loads the stored value and starts a fetch if it is stale.
     */
    public final void run() {
        PrefsCachedValue.loadIfStale(cache);
    }
}
