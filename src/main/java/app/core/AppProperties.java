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
 * Device and app details read once by init3; get throws until init3 has run.
 */
public final class AppProperties {

    private static volatile AppProperties instance;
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
        // Stays -1, with manifest metadata null, when the package lookup fails.
        targetSdkVersion = -1;
        Context context = AppContext.getAppContext();
        packageName = context.getPackageName();
        Bundle bundle2 = null;
        try {
            PackageManager packageManager = PackageQueries.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            targetSdkVersion = applicationInfo.targetSdkVersion;
            bundle2 = applicationInfo.metaData;
        } catch (Exception exception) {
            AppLog.error("initManifestData", exception);
        }
        manifestMetaData = bundle2;
        manifestCheckSkipped = PlatformCompat.getInstance().isInstantApp(context);
        PackageVersions.stripPrefix(packageName);
        language = context.getResources().getConfiguration().locale.getLanguage();
        String s = Settings.Secure.getString(AppContext.getAppContext()
                .getContentResolver(), "android_id");
        // A missing Android ID becomes an empty string, never null.
        androidId = s == null ? "" : s;
        String string;
        try {
            string = PackageQueries.getPackageManager().getInstallerPackageName(packageName);
            if (string == null) {
                string = "";
            }
        } catch (Exception _ex) {
            string = "";
        }
        installerPackage = string;
        getMetaData("flavor");
        // Values read before a failure are kept, the rest stay empty
        try {
            TelephonyManager telephonyManager = (TelephonyManager) AppContext.getAppContext().getSystemService("phone");
            String s2 = telephonyManager.getNetworkCountryIso();
            if (s2 == null) {
                s2 = "";
            }
            networkCountryIso = s2;
            simCountryIso = telephonyManager.getSimCountryIso();
            if (simCountryIso == null) {
                simCountryIso = "";
            }
            String simOperator1 = telephonyManager.getSimOperator();
            simOperator = simOperator1 != null ? simOperator1 : "";
        } catch (Exception _ex) {
        }
        telephonyInfo = new TelephonyInfo(networkCountryIso, simCountryIso, simOperator);
        versionCode = PackageVersions.getVersionCode(packageName);
        ActivityManager activitymanager = (ActivityManager) context.getSystemService("activity");
        int k = 0;
        if (activitymanager != null) {
            try {
                ActivityManager.MemoryInfo memoryinfo = new ActivityManager.MemoryInfo();
                activitymanager.getMemoryInfo(memoryinfo);
                // Bytes to MiB, e.g. 4294967296 becomes 4096; any failure leaves 0.
                k = (int) (memoryinfo.totalMem / 1024L / 1024L);
            } catch (Throwable throwable) {
                k = 0;
            }
        }
        int l;
        totalMem = k;
        if (activitymanager != null) {
            // Major version in the upper 16 bits and minor in the lower, e.g. 0x30002 for 3.2; 0
            // without an ActivityManager.
            l = activitymanager.getDeviceConfigurationInfo().reqGlEsVersion;
        } else {
            l = 0;
        }
        glEsVersion = l;
        installedSinceCache = new LazyValue(new InstalledSinceSupplier());
        // The first read of installedSinceCache is handed to PrefsManager.runOnUi rather than done in
        // this constructor.
        PrefsManager.getInstance().runOnUi(new AppPropertiesRefreshTask(this));
    }

    static void init() {
        instance = new AppProperties();
    }

    public static AppProperties get() {
        AppProperties appproperties = instance;
        if (appproperties == null) {
            throw new IllegalStateException("AppProperties.get() called before init()");
        }
        return appproperties;
    }

    /**
     * Epoch seconds of the first call, stored once. A missing, zero or unreadable stored value is
     * replaced by the current time.
     */
    static int getInstalledSince() {
        int j;
        PrefStore prefstore = PrefsManager.getInstance().getSdkPrefs();
        j = 0;
        try {
            j = (int) prefstore.getLong("installed-since", 0L);
        } catch (Exception _ex) {
        }
        if (j == 0) {
            j = (int) (System.currentTimeMillis() / 1000L);
            PrefStore prefstore1 = PrefsManager.getInstance().getSdkPrefs();
            prefstore1.getClass();
            CacheEditor cacheeditor = new CacheEditor(prefstore1);
            cacheeditor.putInt("installed-since", j);
            PrefsManager.applyEditor(cacheeditor);
        }
        return j;
    }

    public final String getMetaData(String key) {
        Bundle Bundle2 = manifestMetaData;
        if (Bundle2 == null) {
            return null;
        }
        return Bundle2.getString(key);
    }

    /**
     * True for Boolean true, Integer 1, or the String "1" or "true" in any case. Anything else,
     * including absent metadata, is false.
     */
    public final boolean isChildDirected() {
        boolean flag;
        Bundle manifestMetaData2 = manifestMetaData;
        if (manifestMetaData2 == null) {
            flag = false;
        } else {
            Object obj1;
            boolean flag1;
            obj1 = manifestMetaData2.get("appbrain.child_directed");
            if (!(obj1 instanceof Boolean)) {
                if (obj1 instanceof Integer) {
                    if (((Integer) obj1).intValue() == 1) {
                        flag1 = true;
                    } else {
                        flag1 = false;
                    }
                } else if (obj1 instanceof String) {
                    String s1 = (String) obj1;
                    if ("1".equals(s1)) {
                        flag1 = true;
                    } else {
                        flag1 = Boolean.parseBoolean(s1);
                    }
                } else {
                    flag1 = false;
                }
                flag = flag1;
            } else {
                flag = ((Boolean) obj1).booleanValue();
            }
        }
        return flag;
    }

    /**
     * A non-numeric String makes Integer.parseInt throw NumberFormatException.
     */
    public final Integer getJobId() {
        Bundle manifestMetaData2 = manifestMetaData;
        if (manifestMetaData2 == null) {
            return null;
        } else {
            Object obj = manifestMetaData2.get("appbrain.job_id");
            if (obj instanceof Integer)
                return Integer.valueOf(((Integer) obj).intValue());
            else if (obj instanceof String)
                return Integer.valueOf(Integer.parseInt((String) obj));
            else
                return null;
        }
    }

    public final String getPackageName() {
        return packageName;
    }

    /**
     * Boxed int from getInstalledSince, computed once per instance.
     */
    public final int getCachedInstalledSince() {
        return ((Integer) installedSinceCache.get()).intValue();
    }

    /**
     * A String must be a colour that Color.parseColor accepts, e.g. "#FF0000", or it throws
     * IllegalArgumentException; 0 when absent.
     */
    public final int getBorderColor() {
        Bundle manifestMetaData2 = manifestMetaData;
        if (manifestMetaData2 == null) {
            return 0;
        }
        Object obj = manifestMetaData2.get("appbrain.border_color");
        if (obj instanceof Integer)
            return ((Integer) obj).intValue();
        if (obj instanceof String)
            return Color.parseColor((String) obj);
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
     * Also false when the installer is unknown, since that is stored as "".
     */
    public final boolean isPlayStoreInstaller() {
        return "com.android.vending".equals(installerPackage);
    }
}
