/*
 * Gathers statistics about installed packages and their installers, then passes a snapshot to the
 * callback. Per-package failures are skipped, but the third one aborts the scan, and the callback
 * then receives the previous snapshot unchanged.
 */
package com.appbrain.internal;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.core.AppLog;
import app.core.PackageQueries;
import app.core.ResultCallback;

import java.util.List;

final class VectorFeedTask implements Runnable {
    final ResultCallback callback;
    final AppStatsSnapshot snapshot;

    @Override
    public final void run() {
        List installedPackages = PackageQueries.getInstalledPackages();
        AppStatsSnapshot stats = this.snapshot;
        // The new stats are seeded with the earliest install time of the previous snapshot.
        InstalledAppStats installedAppStats = new InstalledAppStats(stats.getEarliestInstall());
        PackageManager packageManager = PackageQueries.getPackageManager();

        int errorCount = 0;
        boolean aborted = false;
        for (PackageInfo packageInfo : (List<PackageInfo>) installedPackages) {
            try {
                String installerPackage = packageManager.getInstallerPackageName(packageInfo.packageName);
                installedAppStats.countPackage(packageInfo, installerPackage);
            } catch (Throwable e) {
                errorCount++;
                // Only the third error is logged. Packages that failed earlier are silently left
                // out of the counts.
                if (errorCount == 3) {
                    AppLog.error("vectorfeed", e);
                    aborted = true;
                    break;
                }
            }
        }

        // After the third failure the previous snapshot is reported unchanged.
        if (!aborted) {
            installedAppStats.detectInstallers();
            stats = new AppStatsSnapshot(installedAppStats.earliestInstall, installedAppStats.installedCount, installedAppStats.installedLastWeek, installedAppStats.installedLastMonth, installedAppStats.detectionFlags);
        }
        // The callback gets the new snapshot, or the old one after an abort.
        callback.accept(stats);
    }

    VectorFeedTask(ResultCallback resultCallback, AppStatsSnapshot stats) {
        this.callback = resultCallback;
        this.snapshot = stats;
    }
}
