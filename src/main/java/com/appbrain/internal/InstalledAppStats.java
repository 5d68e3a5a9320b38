/*
 * Gathers install statistics as packages are passed one at a time to countPackage. Packages whose
 * installer is in INSTALLER_PACKAGES are added to the total and to the 30-day and 7-day tallies,
 * are kept in a list, and may lower earliestInstall. detectionFlags[0] counts packages of any
 * installer whose name hash is in KnownPackageIds.hashCodes. detectInstallers separately writes a
 * bit mask to detectionFlags[1]. Both cut-offs are fixed when the object is built.
 */
package com.appbrain.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import app.core.AppContext;
import app.hash.HashUtils;

/**
 * Keeps track of the installed packages.
 */
final class InstalledAppStats {
    private final ArrayList<PackageInfo> installedPackages;
    private final long weekAgo;
    private final long monthAgo;
    int installedCount;
    int installedLastMonth;
    int installedLastWeek;
    long earliestInstall;
    /**
     * Slot 0 holds a count of matched package hashes, and slot 1 holds the mask from
     * detectInstallers.
     */
    int[] detectionFlags;
    private static final HashSet<String> INSTALLER_PACKAGES = new HashSet<String>(Arrays.asList(
            "com.android.vending",
            "com.google.android.feedback"));

    InstalledAppStats(long earliestInstall) {
        detectionFlags = new int[2];
        installedPackages = new ArrayList<PackageInfo>();
        this.earliestInstall = earliestInstall;
        // 30 days
        monthAgo = System.currentTimeMillis() - 2592000000L;
        // 7 days
        weekAgo = System.currentTimeMillis() - 604800000L;
    }

    final void detectInstallers() {
        Context context = AppContext.getAppContext();
        int flags = context.getSharedPreferences(
                XorDecoder.decode(XorDecoder.ENCODED_SHORT), 0).getAll().size() > 0 ? 1 : 0;
        boolean firstClassFound = false;
        // Catching Throwable lets any failure to load the class simply leave its bit clear.
        try {
            Class.forName(XorDecoder.decode(XorDecoder.ENCODED_MEDIUM));
            firstClassFound = true;
        } catch (Throwable e) {
            // Ignore.
        }
        if (firstClassFound) {
            flags |= 2;
        }
        boolean secondClassFound = false;
        try {
            Class.forName(XorDecoder.decode(XorDecoder.ENCODED_LONG));
            secondClassFound = true;
        } catch (Throwable e) {
            // Ignore.
        }
        if (secondClassFound) {
            flags |= 4;
        }
        // The mask runs from 0 to 7 and replaces any earlier value; for example, a non-empty
        // preferences file plus only the second class gives 1 | 4 = 5.
        detectionFlags[1] = flags;
    }

    final void countPackage(PackageInfo packageInfo, String installer) {
        if (INSTALLER_PACKAGES.contains(installer)) {
            installedCount++;
            long installTime = packageInfo.firstInstallTime;
            installedPackages.add(packageInfo);
            // The comparisons are strict, so an install exactly at a cut-off is not counted in
            // that window.
            if (installTime > monthAgo) {
                installedLastMonth++;
            }
            if (installTime > weekAgo) {
                installedLastWeek++;
            }
            // 2008-01-01 UTC
            if (installTime > 1199145600000L) {
                // A stored value at or below the threshold, such as 0, counts as unset and is
                // replaced by the first qualifying time; otherwise only an earlier time replaces
                // it.
                if (installTime < earliestInstall
                        || earliestInstall <= 1199145600000L) {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    // A missing ApplicationInfo counts as a system app.
                    boolean isSystemApp = applicationInfo == null
                            || (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                    if (!isSystemApp) {
                        earliestInstall = installTime;
                    }
                }
            }
        }
        // The hash is truncated to int before the lookup, so the set must hold truncated values.
        int hash = (int) HashUtils.hash(packageInfo.packageName);
        if (KnownPackageIds.hashCodes.contains(hash)) {
            detectionFlags[0]++;
        }
    }
}
