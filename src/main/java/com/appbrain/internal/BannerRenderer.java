package com.appbrain.internal;

import android.content.Context;
import android.view.View;

/** One design of a single-app banner (SingleAppBanner's designs 0-3 and the small one). */
public abstract class BannerRenderer {
    private final boolean usesColorScheme;

    protected BannerRenderer(boolean usesColorScheme) {
        this.usesColorScheme = usesColorScheme;
    }

    /** Whether the design takes the options' colour scheme; the others draw in scheme 0. */
    public final boolean usesColorScheme() {
        return usesColorScheme;
    }

    protected abstract View createView(Context context, BannerLoadRequest request);
}
