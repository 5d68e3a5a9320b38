package com.appbrain.internal;

/** When a request was last registered. */
final class TimestampEntry {
    /** An entry not touched for this long is expired. */
    private static final long MAX_AGE_MS = 3600000L;
    private long time = System.currentTimeMillis();

    static boolean isExpired(TimestampEntry entry) {
        return System.currentTimeMillis() - entry.time > MAX_AGE_MS;
    }

    static void touch(TimestampEntry entry) {
        entry.time = System.currentTimeMillis();
    }

    static long getTime(TimestampEntry entry) {
        return entry.time;
    }
}
