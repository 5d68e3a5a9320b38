/*
 * Holds install statistics in final fields with plain getters and no logic. The ids array is
 * stored and returned as the same reference, with no copy, so a caller that changes its elements
 * changes the snapshot that every other holder sees.
 */
package com.appbrain.internal;

/**
 * A snapshot of the app stats.
 */
final class AppStatsSnapshot {
    final long earliestInstall;
    final int installedCount;
    final int installedLastWeek;
    final int installedLastMonth;
    final int[] ids;

    AppStatsSnapshot(long earliestInstall, int installedCount, int installedLastWeek, int installedLastMonth,
            int[] ids) {
        this.earliestInstall = earliestInstall;
        this.installedCount = installedCount;
        this.installedLastWeek = installedLastWeek;
        this.installedLastMonth = installedLastMonth;
        this.ids = ids;
    }

    final long getEarliestInstall() {
        return earliestInstall;
    }

    final int getInstalledCount() {
        return installedCount;
    }

    final int getInstalledLastWeek() {
        return installedLastWeek;
    }

    final int getInstalledLastMonth() {
        return installedLastMonth;
    }

    final int[] getIds() {
        return ids;
    }
}
