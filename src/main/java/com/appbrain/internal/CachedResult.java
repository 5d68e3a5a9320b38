package com.appbrain.internal;

import android.os.SystemClock;

/** An individual entry in the cache: a result, or a cached null, alongside its expiry time. */
final class CachedResult {

    final AdItem result;
    final long expiryTime;

    CachedResult(AdItem result) {
        this.result = result;
        // Cache null results for only 2 minutes.
        long timeout = this.result == null ? 120000L : 420000L;
        // elapsedRealtime keeps expiry independent of wall-clock changes. Non-null results last
        // 420,000 ms, which is seven minutes.
        expiryTime = SystemClock.elapsedRealtime() + timeout;
    }

}
