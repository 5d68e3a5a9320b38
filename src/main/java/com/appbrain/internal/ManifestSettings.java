package com.appbrain.internal;

import android.util.Log;

import app.core.AppProperties;
import types.BorderSize;

import java.util.Locale;

/**
 * Process-wide snapshot of the SDK's settings in the manifest's meta-data (AppProperties), read
 * once on the first getInstance() call.
 */
public final class ManifestSettings {
    private static ManifestSettings instance = null;
    private final boolean childDirected;
    private final int borderSize;
    private final int borderColor;
    private final Integer jobId;

    private ManifestSettings() {
        AppProperties appProperties = AppProperties.get();
        this.childDirected = appProperties.isChildDirected();
        String value = appProperties.getMetaData("appbrain.border_size");
        int size = 0;
        // A missing value leaves the border size at 0. An unparsable value also leaves 0 and logs
        // a warning rather than throwing.
        if (value != null) {
            // Locale.US keeps upper-casing the same in every locale, for example Turkish, where
            // 'i' maps differently.
            String upperCase = value.toUpperCase(Locale.US);
            try {
                size = BorderSize.parse(upperCase);
            } catch (IllegalArgumentException unused) {
                Log.println(Log.WARN, "AppBrain", "Invalid value for appbrain.border_size: " + value);
            }
        }
        this.borderSize = size;
        this.borderColor = appProperties.getBorderColor();
        this.jobId = appProperties.getJobId();
    }

    public static synchronized ManifestSettings getInstance() {
        if (instance == null) {
            instance = new ManifestSettings();
        }
        return instance;
    }

    final boolean isChildDirected() {
        return this.childDirected;
    }

    final int getBorderSize() {
        return this.borderSize;
    }

    final int getBorderColor() {
        return this.borderColor;
    }

    final Integer getJobId() {
        return this.jobId;
    }
}
