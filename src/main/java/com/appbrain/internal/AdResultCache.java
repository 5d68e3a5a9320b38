/*
 * Fetches at most one ad per request at a time and answers quick repeats from memory. fetchCached
 * builds a request key from the source, type and tag. An unexpired cache entry answers the
 * callback at once. Otherwise the callback joins that key's pending list, and only the first
 * waiter starts an AdFetchTask. onFetched later takes the list out of the map and hands the result
 * to each waiting callback.
 */
package com.appbrain.internal;

import android.os.SystemClock;

import app.core.ResultCallback;
import app.settings.EventSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Cache to prevent fetching more than 1 ad result for the same request at once. Also has a small
 * in-memory cache for quick reloads.
 */
public final class AdResultCache {

    private static AdResultCache instance;
    public static final int DEFAULT_TYPE = 0;

    /**
     * Entries are keyed by AdRequest equality, and each entry holds its own elapsed-realtime
     * expiry.
     */
    final HashMap<AdRequest, CachedResult> cache = new HashMap<>();
    final HashMap<AdRequest, List<ResultCallback>> pending = new HashMap<>();
    String lastPackageName;

    public static AdResultCache getInstance() {
        if (instance == null) {
            instance = new AdResultCache();
        }
        return instance;
    }

    /** Hands the result to every callback waiting for the request. */
    static void onFetched(AdResultCache owner, AdRequest req, AdItem result) {
        // Removing the list clears the key, so the next fetchCached for this request starts a new
        // task.
        for (ResultCallback callback : owner.pending.remove(req)) {
            callback.accept(result);
        }
    }

    public final void fetchCached(
            EventSource source, Integer requestedType, String customTag,
            ResultCallback callback) {
        AdRequest req = new AdRequest(source, requestedType, customTag);
        CachedResult cached = cache.get(req);
        // Expiry is measured on the same elapsed-realtime clock that CachedResult uses, so
        // wall-clock changes do not affect it.
        if (cached != null && cached.expiryTime > SystemClock.elapsedRealtime()) {
            callback.accept(cached.result);
        } else {

            // This is checked before the list is created. It is true only when an earlier caller
            // already started a task for this key.
            boolean fetching = pending.containsKey(req);
            List<ResultCallback> callbacks = pending.get(req);
            if (callbacks == null) {
                callbacks = new ArrayList<>();
                pending.put(req, callbacks);
            }
            callbacks.add(callback);
            if (!fetching) {
                new AdFetchTask(this, req).execute();

            }
        }
    }
}
