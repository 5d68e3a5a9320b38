package com.appbrain.internal;

import android.os.Build;

import app.core.AppContext;
import app.core.AppProperties;
import app.keys.KeyMetadata;
import app.keys.LoadResult;
import app.settings.CacheConfig;
import app.settings.CacheConfigBuilder;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Wraps a request for its server: the subclass puts the client header (CacheConfig) into the
 * message, which goes into a KeyMetadata named after the action.
 */
public abstract class BuilderAdapter {
    BuilderAdapter() {
    }

    BuilderAdapter(int unused) {
        this();
    }

    public abstract void applyTo(GeneratedMessageLite.Builder builder, CacheConfig header);

    final LoadResult createLoadResult(GeneratedMessageLite request, String action) {
        LoadResult wrapper = getUrl(request);
        wrapper.setName(action);
        return wrapper;
    }

    /** The wrapper without an action name, as the offerwall's URL carries it. */
    final LoadResult getUrl(GeneratedMessageLite request) {
        GeneratedMessageLite.Builder builder = request.toBuilder();
        applyTo(builder, header());
        LoadResult wrapper = KeyMetadata.newBuilder();
        wrapper.setData(builder.build().toByteString());
        return wrapper;
    }

    /** Built for each request, from the values stored when it is built. */
    private CacheConfig header() {
        AppProperties app = AppProperties.get();
        CacheConfigBuilder builder = CacheConfig.newBuilder();
        builder.setSdkVersion(); // field 23: SDK version 200
        builder.setSdkRelease(); // field 67: 20220317
        builder.setPackageName(app.getPackageName()); // field 3
        builder.setVersionCode(app.getVersionCode()); // field 26
        builder.setAndroidId(app.getAndroidId()); // field 15
        builder.setLanguage(app.getLanguage()); // field 54
        builder.setNetworkCountryIso(app.getNetworkCountryIso()); // field 21
        builder.setInstallerPackage(app.getInstallerPackage()); // field 36
        builder.setSdkInt(Build.VERSION.SDK_INT); // field 10
        ReferrerInfo referrer = InstallReferrerTracker.getInstance(AppContext.getAppContext())
                .awaitReferrer(1, TimeUnit.SECONDS);
        if (referrer != null) {
            builder.setReferrer(referrer.referrer); // field 20
            builder.setReferrerClickTime(referrer.clickTimestamp); // field 33
            builder.setInstallBeginTime(referrer.installBeginTimestamp); // field 34
        }
        try {
            AdvertisingId adId = AdvertisingIdLoader.load(AppContext.getAppContext());
            builder.setAdvertisingId(adId.getId()); // field 16
            if (adId.isLimitAdTracking()) {
                builder.setLimitAdTracking(); // field 44: ad tracking limited
            }
        } catch (IOException | IllegalStateException e) {
            // No advertising id (no Play services, or asked on the main thread): left out.
        }
        VectorPreferences vector = VectorPreferences.getInstance();
        vector.refresh();
        AppStatsSnapshot apps = (AppStatsSnapshot) vector.get();
        builder.setFirstStoreInstallTime(apps.getEarliestInstall()); // field 1: the earliest install from a store
        builder.setStoreAppCount(apps.getInstalledCount()); // field 35: apps installed from a store
        builder.setWeekStoreAppCount(apps.getInstalledLastWeek()); // field 41: of them in the last 7 days
        builder.setMonthStoreAppCount(apps.getInstalledLastMonth()); // field 42: in the last 30 days
        for (int id : apps.getIds()) {
            builder.addAppIds(id); // field 74: known apps, then what else is installed
        }
        return (CacheConfig) builder.build();
    }
}
