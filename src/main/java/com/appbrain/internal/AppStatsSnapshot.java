package com.appbrain.internal;

/**
 * A snapshot of the app stats.
 */
final class AppStatsSnapshot {
    final long timestamp;
    final int adCount;
    final int clickCount;
    final int impressionCount;
    final int[] ids;

    AppStatsSnapshot(long timestamp_, int adCount_, int clickCount_, int impressionCount_,
            int[] ids_) {
        timestamp = timestamp_;
        adCount = adCount_;
        clickCount = clickCount_;
        impressionCount = impressionCount_;
        ids = ids_;
    }

    final long getTimestamp() {
        return timestamp;
    }

    final int getAdCount() {
        return adCount;
    }

    final int getClickCount() {
        return clickCount;
    }

    final int getImpressionCount() {
        return impressionCount;
    }

    /**
     * Returns the constructor's array itself, so changes through it are seen by every holder.
     */
    final int[] getIds() {
        return ids;
    }
}
