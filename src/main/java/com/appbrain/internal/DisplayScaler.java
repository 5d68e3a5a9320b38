package com.appbrain.internal;

import androidx.core.view.Density;

/**
 * Converts the sizes of a design drawn for a reference size (in dp) to the size it gets: scale is
 * the real size over the reference (ImageScaler.computeScale).
 */
final class DisplayScaler {
    private final float scale;

    DisplayScaler(float scale) {
        this.scale = scale;
    }

    /** A reference length in pixels. */
    final int toPx(float dp) {
        return Density.dpToPx(dp * scale);
    }

    /** A reference text size in sp. */
    final float toSp(float sp) {
        return sp * scale;
    }

    /** A reference length in pixels, unrounded. */
    final float toPxFloat(float dp) {
        return Density.dpToPxExact(1) * dp * scale;
    }
}
