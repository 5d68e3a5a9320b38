package com.appbrain.internal;

import android.os.Build;

import app.core.AppContext;
import app.core.AppProperties;
import app.keys.KeyMetadata;
import app.keys.LoadResult;
import app.settings.CacheConfig;
import app.settings.ContentBuilder;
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
        LoadResult wrapper = KeyMetadata.async();
        wrapper.setData(builder.build().toByteString());
        return wrapper;
    }

    /** Built for each request, from the values stored when it is built. */
    private CacheConfig header() {
        AppProperties app = AppProperties.get();
        ContentBuilder builder = CacheConfig.newBuilder();
        builder.clearValue2(); // field 23: SDK version 200
        builder.clearValue1(); // field 67: 20220317
        builder.setString16(app.getPackageName()); // field 3
        builder.setInt1(app.getVersionCode()); // field 26
        builder.setString4(app.getAndroidId()); // field 15
        builder.setString14(app.getLanguage()); // field 54
        builder.setString7(app.getNetworkCountryIso()); // field 21
        builder.setString10(app.getInstallerPackage()); // field 36
        builder.setInt20(Build.VERSION.SDK_INT); // field 10
        ReferrerInfo referrer = InstallReferrerTracker.getInstance(AppContext.getAppContext())
                .awaitReferrer(1, TimeUnit.SECONDS);
        if (referrer != null) {
            builder.setString6(referrer.referrer); // field 20
            builder.setInt7(referrer.clickTimestamp); // field 33
            builder.setInt8(referrer.installBeginTimestamp); // field 34
        }
        try {
            AdvertisingId adId = AdvertisingIdLoader.load(AppContext.getAppContext());
            builder.setString5(adId.getId()); // field 16
            if (adId.isLimitAdTracking()) {
                builder.clearValue3(); // field 44: ad tracking limited
            }
        } catch (IOException | IllegalStateException e) {
            // No advertising id (no Play services, or asked on the main thread): left out.
        }
        VectorPreferences vector = VectorPreferences.getInstance();
        vector.refresh();
        AppStatsSnapshot apps = (AppStatsSnapshot) vector.get();
        builder.setLong6(apps.getEarliestInstall()); // field 1: the earliest install from a store
        builder.setInt9(apps.getInstalledCount()); // field 35: apps installed from a store
        builder.setInt10(apps.getInstalledLastWeek()); // field 41: of them in the last 7 days
        builder.setInt11(apps.getInstalledLastMonth()); // field 42: in the last 30 days
        for (int id : apps.getIds()) {
            builder.setInt17(id); // field 74: known apps, then what else is installed
        }
        return (CacheConfig) builder.build();
    }
}
