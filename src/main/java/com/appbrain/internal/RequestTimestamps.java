/*
 * Tracks one timestamp entry per request key, with every method synchronized on the instance.
 * Callers register keys and then ask when a key was last registered.
 */
package com.appbrain.internal;

import common.RequestKey;
import java.util.Iterator;
import java.util.Map;

final class RequestTimestamps {
    private final Map entries = new EntryMap();

    final synchronized void register(RequestKey requestKey) {
        // Each register first purges every expired entry, so stale keys do not pile up between
        // calls.
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            if (TimestampEntry.isExpired((TimestampEntry) it.next())) {
                it.remove();
            }
        }
        // A repeated key keeps its entry and touches it, while a new key gets a fresh
        // TimestampEntry. Either way the entry is put back under the key.
        TimestampEntry timestampEntry = (TimestampEntry) this.entries.remove(requestKey);
        if (timestampEntry == null) {
            timestampEntry = new TimestampEntry();
        } else {
            TimestampEntry.touch(timestampEntry);
        }
        this.entries.put(requestKey, timestampEntry);
    }

    final synchronized void remove(RequestKey requestKey) {
        this.entries.remove(requestKey);
    }

    final synchronized long getLastTime(RequestKey requestKey) {
        TimestampEntry timestampEntry = (TimestampEntry) this.entries.get(requestKey);
        // A missing or expired key yields 0 instead of a time.
        return (timestampEntry == null || TimestampEntry.isExpired(timestampEntry)) ? 0L : TimestampEntry.getTime(timestampEntry);
    }
}
