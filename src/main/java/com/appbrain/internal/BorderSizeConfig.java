package com.appbrain.internal;

import android.util.Log;

import app.core.AppProperties;
import types.BorderSize;

import java.util.Locale;

/**
 * Process-wide snapshot of AppProperties, read once on the first getInstance() call.
 */
public final class BorderSizeConfig {
    private static BorderSizeConfig instance = null;
    private final boolean enabled;
    private final int borderSize;
    private final int extraPadding;
    private final Integer minSize;

    private BorderSizeConfig() {
        AppProperties appProperties = AppProperties.get();
        this.enabled = appProperties.isChildDirected();
        String value = appProperties.getMetaData("appbrain.border_size");
        int size = 0;
        // A missing value leaves the border size at 0. An unparsable value also leaves 0 and logs
        // a warning (priority 5) rather than throwing.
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
        this.extraPadding = appProperties.getBorderColor();
        this.minSize = appProperties.getJobId();
    }

    public static synchronized BorderSizeConfig getInstance() {
        BorderSizeConfig borderSizeConfig;
        synchronized (BorderSizeConfig.class) {
            if (instance == null) {
                instance = new BorderSizeConfig();
            }
            borderSizeConfig = instance;
        }
        return borderSizeConfig;
    }

    final boolean isEnabled() {
        return this.enabled;
    }

    final int getBorderSize() {
        return this.borderSize;
    }

    final int getExtraPadding() {
        return this.extraPadding;
    }

    final Integer getMinSize() {
        return this.minSize;
    }
}
