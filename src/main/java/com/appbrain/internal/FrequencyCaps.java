package com.appbrain.internal;

import android.content.SharedPreferences;

import app.core.PrefStore;
import app.core.PrefsManager;
import app.settings.MetricSample;
import app.settings.MetricSampleBuilder;

/**
 * Controls when to show interstitials and offerwalls. Frequency caps at the user level are
 * enforced by this class, and sampling is also done here.
 */
public final class FrequencyCaps {

    public static MetricSample offerwallConfig() {
        // Defaults to 86400 seconds (one day) between offers, with sampling 1.0.
        return buildCapConfig("offerwall", 86400, "intshsam");
    }

    public static MetricSample intLoadConfig() {
        // A default cap of 0 never blocks on time, so only sampling applies.
        return buildCapConfig("intldint", 0, "intldsam");
    }

    /**
     * Returns true if a given frequency cap passes and the sample is taken. Does not update the
     * stored time.
     */
    private static boolean passesFrequencyCap(String prefKey, MetricSample params) {
        // Disabled or uninitialized always fails, even with null params. Otherwise, null params
        // always pass and skip sampling.
        if (!AdConfig.getInstance().isEnabled() || !AdUtils.isInitialized()) {
            return false;
        }
        if (params == null) {
            return true;
        }
        PrefStore prefs = PrefsManager.getInstance().getSdkPrefs();
        long lastShowTime = prefs.getLong(prefKey, 0L);

        long now = System.currentTimeMillis();
        // A future time is reset to 0 and does not block. Sampling still applies.
        if (lastShowTime > now) {
            // The time is in the future, reset the saved value
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(prefKey, 0L);
            PrefsManager.applyEditor(editor);
        } else {
            long cap = params.getElapsedNanos();
            // The cap is in milliseconds. A show 1000 ms ago fails against an 86,400,000 ms cap.
            if (lastShowTime > now - cap) {
                // Not enough time has passed.
                return false;
            }
        }
        // Math.random() is in [0, 1), so a ratio of 1.0 always passes and 0 never does.
        return Math.random() < params.getRatio();
    }

    private static MetricSample buildCapConfig(String frequencyCapKey, int defaultFrequencyCap, String samplingKey) {
        // Converts seconds to milliseconds: 86400 becomes 86,400,000.
        long frequencyCap = StatsManager.getInt(frequencyCapKey, defaultFrequencyCap) * 1000L;
        double sampling = StatsManager.getDouble(1.0, samplingKey);
        MetricSampleBuilder builder = MetricSample.newBuilder();
        builder.setElapsedNanos(frequencyCap);
        builder.setRatio(sampling);
        return (MetricSample) builder.build();
    }

    /** Returns true if we can load and show an interstitial. */
    public static boolean passesIntLoadCap(MetricSample capConfig) {
        return passesFrequencyCap("last_intload_time", capConfig);
    }

    /**
     * Applies the offer frequency cap and sampling. If they pass, both the load time and the
     * offer time are stored.
     */
    final synchronized boolean tryShowOffer(MetricSample capConfig, long loadTime) {
        // Synchronized so the check and both writes happen together per instance. The intload time
        // stored is the given loadTime, not the current time.
        boolean showInterstitial = passesFrequencyCap("last_offer_time", capConfig);
        if (showInterstitial) {
            SharedPreferences.Editor editor = PrefsManager.getInstance().getSdkPrefs().edit();
            editor.putLong("last_intload_time", loadTime);
            editor.putLong("last_offer_time", System.currentTimeMillis());
            PrefsManager.applyEditor(editor);
        }
        return showInterstitial;
    }

    FrequencyCaps() {}
}
