package com.appbrain.internal;

/**
 * The install referrer the store reported, with its click and install-begin times in seconds.
 */
final class ReferrerInfo {
    final int clickTimestamp;
    final int installBeginTimestamp;
    final String referrer;

    ReferrerInfo(int clickTimestamp, int installBeginTimestamp, String referrer) {
        this.clickTimestamp = clickTimestamp;
        this.installBeginTimestamp = installBeginTimestamp;
        this.referrer = referrer;
    }
}
