/*
 * A Runnable that runs PrefsCachedValue.loadIfStale for one cache.
 */
package app.core;

final class CacheRefreshTask
        implements Runnable {

    final PrefsCachedValue cache;

    CacheRefreshTask(PrefsCachedValue cache) {
        this.cache = cache;
    }

    public final void run() {
        PrefsCachedValue.loadIfStale(cache);
    }
}
