/*
 * Sorts a banner's pixel width and height into one of three size categories, and leaves building
 * the layout to subclasses.
 */
package com.appbrain.internal;

import androidx.core.view.Density;

public abstract class AdSizer {
    protected static int getSizeCategory(int width, int height) {
        if (width == 0 || height == 0) {
            return 3;
        }
        // Width alone decides category 1, so 250x30dp gives 1. Otherwise a side under 50dp gives
        // 3: 120x60dp gives 2 and 120x40dp gives 3.
        return width >= Density.dpToPx(200.0f) ? 1 : (width < Density.dpToPx(50.0f) || height < Density.dpToPx(50.0f)) ? 3 : 2;
    }

    public abstract BannerHolder createLayout(int width, int height);
}
