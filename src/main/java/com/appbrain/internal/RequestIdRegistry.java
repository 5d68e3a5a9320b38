package com.appbrain.internal;

import android.util.SparseArray;

import app.ads.AdListener;
import app.core.MainThread;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Assigns ids to ad requests and posts the registry changes to the main thread.
 */
public final class RequestIdRegistry {
    /**
     * register and updateEntry post their changes to the main thread rather than touching this
     * here.
     */
    static final SparseArray registry = new SparseArray();
    private static final AtomicInteger nextId = new AtomicInteger();

    /**
     * Registers the request's {@code listener} and creates an id for it.
     *
     * @return the created id, or -1 if no request id was needed.
     */
    public static int register(AdListener listener) {
        if (listener == null) {
            // A request without a listener needs no id.
            return -1;
        }
        int id;
        do {
            // After passing Integer.MAX_VALUE the counter wraps into negatives, which is when -1
            // can come up.
            id = nextId.incrementAndGet();
            // -1 stands for "no id" and is never handed out.
        } while (id == -1);
        // The entry is added later on the main thread; the id is returned at once.
        MainThread.runOnMainThread(new PostCacheRunnable(id, listener));
        return id;
    }

    /** Updates an entry that was previously registered. */
    public static void updateEntry(int requestId, int state) {
        if (requestId == -1) {
            // Invalid id because it was not registered.
            return;
        }
        MainThread.runOnMainThread(new UpdateEntryRunnable(requestId, state));
    }
}
