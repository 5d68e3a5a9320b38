package com.appbrain.internal;

/** When a request was last registered, and how often it was registered again since. */
final class TimestampEntry {
    /** An entry not touched for this long is expired. */
    private static final long MAX_AGE_MS = 3600000L;
    private int count;
    private long time = System.currentTimeMillis();

    TimestampEntry(int count) {
        this.count = count;
    }

    static boolean isExpired(TimestampEntry entry) {
        return System.currentTimeMillis() - entry.time > MAX_AGE_MS;
    }

    static void touch(TimestampEntry entry) {
        entry.count++;
        entry.time = System.currentTimeMillis();
    }

    static long getTime(TimestampEntry entry) {
        return entry.time;
    }
}
