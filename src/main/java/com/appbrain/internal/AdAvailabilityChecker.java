package com.appbrain.internal;

import android.content.Context;

import ads.ContextCheck;
import ads.ContextCheckRegistry;

/**
 * Lets ContextCheckRegistry decide whether to show an interstitial for a context.
 */
public final class AdAvailabilityChecker implements ContextCheck {
    static final FrequencyCaps frequencyCaps = new FrequencyCaps();
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final AdAvailabilityChecker INSTANCE = new AdAvailabilityChecker();

    /**
     * Returns the singleton.
     */
    public static AdAvailabilityChecker getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean maybeShowInterstitial(Context context) {
        // All rules come from the registry's check; this class adds none of its own.
        return ContextCheckRegistry.getInstance().maybeShowInterstitial(context);
    }
}
