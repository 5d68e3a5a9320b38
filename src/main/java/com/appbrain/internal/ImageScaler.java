/*
 * Holds a pixel target size and a banner style, and computes the factor that fits content of a dp
 * reference size into that target.
 */
package com.appbrain.internal;

import androidx.core.view.Density;

public abstract class ImageScaler {
    public final int width;
    public final int height;
    public final BannerStyle style;

    protected ImageScaler(int width, int height, BannerStyle style) {
        this.width = width;
        this.height = height;
        this.style = style;
    }

    public final DisplayScaler computeScale(int referenceWidth, int referenceHeight) {
        float scaleX = width / Density.dpToPxExact(referenceWidth);
        float scaleY = height / Density.dpToPxExact(referenceHeight);
        // The smaller ratio is taken so that both sides fit: 300 px over 100 dp at 2 px/dp gives
        // 1.5, and 90 px over 50 dp gives 0.9, so the result is 0.9; a zero result becomes 1.
        float scale = Math.min(scaleX, scaleY);
        if (scale == 0) {
            scale = 1;
        }
        return new DisplayScaler(scale);
    }
}
