/*
 * Gathers app and device details in one private constructor, guarding each lookup so that a
 * failure leaves a default such as -1, "", 0 or null instead of throwing. The manifest meta-data
 * bundle backs several getters that accept values stored as Boolean, Integer or String. The
 * first-seen time, in seconds, is kept in the SDK preferences and exposed through a LazyValue. The
 * first read of that LazyValue is queued from the constructor through PrefsManager.runOnUi.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device and app details read once by init; get throws until init has run.
 */
public final class AppProperties {

    /**
     * Volatile, so an instance built by init on one thread is seen whole by get on another; a
     * second init replaces it.
     */
    private static volatile AppProperties instance;
    /**
     * Loads getInstalledSince on first get and keeps the result; read by AppPropertiesRefreshTask
     * and getCachedInstalledSince.
     */
    final LazyValue installedSinceCache;
    private final String androidId;
    private final String language;
    private final TelephonyInfo telephonyInfo;
    private final String installerPackage;
    private final Bundle manifestMetaData;
    private final int versionCode;
    private final int totalMem;
    private final int glEsVersion;
    private int targetSdkVersion;
    private volatile String packageName;
    private final boolean manifestCheckSkipped;

    private AppProperties() {
        String networkCountryIso = "";
        String simCountryIso = "";
        String simOperator = "";
        // Stays -1 when the ApplicationInfo lookup below fails.
        targetSdkVersion = -1;
        Context context = AppContext.getAppContext();
        packageName = context.getPackageName();
        Bundle metaData = null;
        try {
            PackageManager packageManager = PackageQueries.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            targetSdkVersion = applicationInfo.targetSdkVersion;
            metaData = applicationInfo.metaData;
        } catch (Exception exception) {
            AppLog.error("initManifestData", exception);
        }
        // Null when the lookup fails or the manifest has no meta-data; the meta-data getters then
        // return null, false or 0.
        manifestMetaData = metaData;
        manifestCheckSkipped = PlatformCompat.getInstance().isInstantApp(context);
        PackageVersions.stripPrefix(packageName);
        language = context.getResources().getConfiguration().locale.getLanguage();
        String id = Settings.Secure.getString(AppContext.getAppContext()
                .getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings.Secure.getString can return null, which is stored as "".
        androidId = id == null ? "" : id;
        String installer;
        try {
            installer = PackageQueries.getPackageManager().getInstallerPackageName(packageName);
            if (installer == null) {
                installer = "";
            }
        } catch (Exception ignored) {
            installer = "";
        }
        installerPackage = installer;
        getMetaData("flavor");
        // Values read before a failure are kept, the rest stay empty
        try {
            TelephonyManager telephonyManager = (TelephonyManager) AppContext.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            networkCountryIso = telephonyManager.getNetworkCountryIso();
            if (networkCountryIso == null) {
                networkCountryIso = "";
            }
            simCountryIso = telephonyManager.getSimCountryIso();
            if (simCountryIso == null) {
                simCountryIso = "";
            }
            String operator = telephonyManager.getSimOperator();
            simOperator = operator != null ? operator : "";
        } catch (Exception ignored) {
        }
        telephonyInfo = new TelephonyInfo(networkCountryIso, simCountryIso, simOperator);
        versionCode = PackageVersions.getVersionCode(packageName);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int memMb = 0;
        if (activityManager != null) {
            try {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // Bytes to whole megabytes, truncated: 4,294,967,296 bytes gives 4096.
                memMb = (int) (memoryInfo.totalMem / 1024L / 1024L);
            } catch (Throwable throwable) {
                memMb = 0;
            }
        }
        totalMem = memMb;
        if (activityManager != null) {
            // reqGlEsVersion packs the major version in the high 16 bits and the minor in the low
            // 16 bits, so 0x30002 means 3.2.
            glEsVersion = activityManager.getDeviceConfigurationInfo().reqGlEsVersion;
        } else {
            glEsVersion = 0;
        }
        installedSinceCache = new LazyValue(new InstalledSinceSupplier());
        // The first read of installedSinceCache is handed to PrefsManager.runOnUi rather than done
        // in this constructor.
        PrefsManager.getInstance().runOnUi(new AppPropertiesRefreshTask(this));
    }

    static void init() {
        instance = new AppProperties();
    }

    public static AppProperties get() {
        AppProperties properties = instance;
        if (properties == null) {
            throw new IllegalStateException("AppProperties.get() called before init()");
        }
        return properties;
    }

    /**
     * Reads the stored first-seen time; when the read fails or yields 0, it takes the current time
     * in seconds since the epoch and writes that back through a CacheEditor.
     */
    static int getInstalledSince() {
        PrefStore prefs = PrefsManager.getInstance().getSdkPrefs();
        int installedSince = 0;
        try {
            installedSince = (int) prefs.getLong("installed-since", 0L);
        } catch (Exception ignored) {
        }
        if (installedSince == 0) {
            installedSince = (int) (System.currentTimeMillis() / 1000L);
            CacheEditor editor = new CacheEditor(PrefsManager.getInstance().getSdkPrefs());
            editor.putInt("installed-since", installedSince);
            PrefsManager.applyEditor(editor);
        }
        return installedSince;
    }

    public final String getMetaData(String key) {
        if (manifestMetaData == null) {
            return null;
        }
        return manifestMetaData.getString(key);
    }

    /**
     * A Boolean is used as is, an Integer counts only when it is 1, and a String counts when it is
     * "1" or "true" in any case; any other type or a missing key gives false.
     */
    public final boolean isChildDirected() {
        boolean childDirected;
        if (manifestMetaData == null) {
            childDirected = false;
        } else {
            Object value = manifestMetaData.get("appbrain.child_directed");
            if (!(value instanceof Boolean)) {
                if (value instanceof Integer) {
                    childDirected = (Integer) value == 1;
                } else if (value instanceof String) {
                    String text = (String) value;
                    childDirected = "1".equals(text) || Boolean.parseBoolean(text);
                } else {
                    childDirected = false;
                }
            } else {
                childDirected = (Boolean) value;
            }
        }
        return childDirected;
    }

    /**
     * A String value must parse as an int, or Integer.parseInt throws NumberFormatException to the
     * caller.
     */
    public final Integer getJobId() {
        if (manifestMetaData == null) {
            return null;
        } else {
            Object value = manifestMetaData.get("appbrain.job_id");
            if (value instanceof Integer)
                return (Integer) value;
            else if (value instanceof String)
                return Integer.valueOf(Integer.parseInt((String) value));
            else
                return null;
        }
    }

    public final String getPackageName() {
        return packageName;
    }

    /**
     * Blocks to run the supplier if no earlier read has loaded the value; unboxing throws if the
     * supplier returned null.
     */
    public final int getCachedInstalledSince() {
        return (Integer) installedSinceCache.get();
    }

    /**
     * A String goes through Color.parseColor, so "#FF0000" gives 0xFFFF0000, and an unknown color
     * string throws IllegalArgumentException.
     */
    public final int getBorderColor() {
        if (manifestMetaData == null) {
            return 0;
        }
        Object value = manifestMetaData.get("appbrain.border_color");
        if (value instanceof Integer)
            return (Integer) value;
        if (value instanceof String)
            return Color.parseColor((String) value);
        else
            return 0;
    }

    /**
     * Instant apps can't declare the SDK's activity and services, so their manifest isn't checked.
     */
    public final boolean isManifestCheckSkipped() {
        return manifestCheckSkipped;
    }

    public final String getInstallerPackage() {
        return installerPackage;
    }

    public final int getVersionCode() {
        return versionCode;
    }

    public final int getTargetSdkVersion() {
        return targetSdkVersion;
    }

    public final String getAndroidId() {
        return androidId;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getNetworkCountryIso() {
        return telephonyInfo.networkCountryIso;
    }

    public final String getSimCountryIso() {
        return telephonyInfo.simCountryIso;
    }

    public final String getSimOperator() {
        return telephonyInfo.simOperator;
    }

    public final int getTotalMem() {
        return totalMem;
    }

    public final int getGlEsVersion() {
        return glEsVersion;
    }

    /**
     * True only when the installer package equals the store package string that getVersionCode
     * also checks.
     */
    public final boolean isPlayStoreInstaller() {
        return "com.android.vending".equals(installerPackage);
    }
}
