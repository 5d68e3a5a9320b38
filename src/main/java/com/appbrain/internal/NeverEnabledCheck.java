package com.appbrain.internal;

import android.content.Context;
import ads.ContextCheck;

/**
 * Shows no interstitial for any context; the context is never examined.
 */
public final class NeverEnabledCheck implements ContextCheck {
    @Override
    public final boolean maybeShowInterstitial(Context context) {
        return false;
    }
}
