/*
 * Package-manager queries with small caches and error reporting. The store-handler lookup is
 * cached in an AtomicReference with a caller-chosen maximum age. The installed-packages list is
 * cached under the class lock for 60 seconds. Unexpected failures go to errorListener when one is
 * set, and a missing package is treated as a normal result rather than reported.
 */
package app.core;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class PackageQueries {
    /**
     * Optional; when null, failures are only swallowed or printed.
     */
    public static ErrorListener errorListener;
    /**
     * Guarded by the PackageQueries class lock together with installedPackagesTime.
     */
    private static List installedPackagesCache;
    private static long installedPackagesTime;
    private static AtomicReference marketCache;

    static {
        marketCache = new AtomicReference();
    }

    private PackageQueries() {

    }

    /**
     * A maxAgeMs of 0 or less always queries again. With maxAgeMs 60000, an entry made at 100000
     * is still used at 150000, because 100000 is above 90000.
     */
    public static String getMarketPackageName(long maxAgeMs) {
        MarketPackageCache cached = (MarketPackageCache) marketCache.get();
        String name = null;
        String result;
        if (cached == null || maxAgeMs <= 0L || cached.timestamp <= SystemClock
                .elapsedRealtime() - maxAgeMs) {
            MarketPackageCache fresh = new MarketPackageCache();
            fresh.timestamp = SystemClock.elapsedRealtime();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(
                    "market://details?id=com.google.android.gm"
            ));
            Iterator iterator = AppContext.getAppContext().getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).iterator();
            // Returns the activity class name of the store package's handler for the market URI;
            // when no handler belongs to that package, the loop ends with null.
            do {
                name = null;
                if (!iterator.hasNext()) {
                    break;
                }
                ResolveInfo resolveInfo = (ResolveInfo) iterator.next();
                if (resolveInfo.activityInfo != null) {
                    name = resolveInfo.activityInfo.packageName;
                }
                if ("com.android.vending".equals(name)) {
                    name = resolveInfo.activityInfo.name;
                    break;
                }
            } while (true);
            fresh.packageName = name;
            // A null result is cached too, so it is reused until it expires.
            marketCache.set(fresh);
            result = fresh.packageName;
        } else {
            result = cached.packageName;
        }
        return result;
    }

    /**
     * Refreshes at most every 60,000 ms. Never returns null; every caller gets the same
     * cached list object.
     */
    public static List getInstalledPackages() {
        long now = SystemClock.elapsedRealtime();
        synchronized (PackageQueries.class) {
            // On failure, the old list and its time stay, so the next call tries again.
            if (installedPackagesCache == null || installedPackagesTime < now - 60000L) {
                try {
                    installedPackagesCache = AppContext.getAppContext().getPackageManager()
                            .getInstalledPackages(0);
                    if (errorListener != null && installedPackagesCache != null) {
                        installedPackagesCache.size();
                    }
                    installedPackagesTime = now;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    ErrorListener listener = errorListener;
                    if (listener != null) {
                        listener.onError(throwable);
                    }
                }
            }
        }
        List list = installedPackagesCache;
        if (list == null) {
            list = Collections.emptyList();
        }
        return list;
    }

    /**
     * A missing package gives false without reporting; any other failure also gives false but goes
     * to errorListener.
     */
    public static boolean isPackageInstalled(String packageName) {
        boolean installed;
        try {
            installed = AppContext.getAppContext().getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException ignored) {
            installed = false;
        } catch (Throwable throwable) {
            installed = false;
            ErrorListener listener = errorListener;
            if (listener != null) {
                listener.onError(throwable);
            }
        }
        return installed;
    }

    public static PackageManager getPackageManager() {
        return AppContext.getAppContext().getPackageManager();
    }

    /**
     * Returns PackageInfo.firstInstallTime, in milliseconds since the epoch, or null when the
     * package isn't found or the lookup fails.
     */
    public static Long getFirstInstallTime(String packageName) {
        PackageInfo packageInfo;
        try {
            packageInfo = AppContext.getAppContext()
                    .getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        } catch (Throwable e) {
            ErrorListener listener = errorListener;
            if (listener != null) {
                listener.onError(e);
            }
            packageInfo = null;
        }
        if (packageInfo == null) {
            return null;
        } else {
            return packageInfo.firstInstallTime;
        }
    }

}
