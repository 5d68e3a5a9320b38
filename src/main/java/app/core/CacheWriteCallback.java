/*
 * Receives a fetched value and hands it to PrefsCachedValue.storeValue, which saves it and ends
 * the refresh.
 */
package app.core;

final class CacheWriteCallback
        implements ResultCallback {

    final PrefsCachedValue cache;

    CacheWriteCallback(PrefsCachedValue cache) {
        this.cache = cache;
    }

    public final void accept(Object value) {
        PrefsCachedValue.storeValue(cache, value);
    }
}
