package com.appbrain.internal;

import androidx.core.view.Density;

public abstract class ImageScaler {
    public final int width;
    public final int height;
    public final BannerStyle sizePolicy;
    /** sizePolicy, as the designs call it. */
    public final BannerStyle style;

    protected ImageScaler(int w, int h, BannerStyle sp) {
        this.width = w;
        this.height = h;
        this.sizePolicy = sp;
        this.style = sp;
    }

    /**
     * The smaller ratio makes the result fit both bounds. For example, ratios 2.0 and 0.5 give
     * 0.5.
     */
    public final DisplayScaler computeScale(int w, int h) {
        float scaleX = width / Density.dpToPxExact(w);
        float scaleY = height / Density.dpToPxExact(h);
        float s = Math.min(scaleX, scaleY);
        // A zero width or height would give scale 0; 1 is used instead.
        if (s == 0) {
            s = 1;
        }
        return new DisplayScaler(s);
    }

    /** computeScale, as the designs call it. */
    public final DisplayScaler getScaler(int w, int h) {
        return computeScale(w, h);
    }
}
