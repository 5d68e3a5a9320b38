package com.appbrain.internal;

import androidx.core.view.Density;

/**
 * Converts the sizes of a design drawn for a reference size (in dp) to the size it gets: scale is
 * the real size over the reference (ImageScaler.computeScale). The designs call the conversions
 * by several names: toPx, px, scale and toPixels; toSp, sp and scaleText; scaleFloat and
 * scaleStroke.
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

    final int px(float dp) {
        return toPx(dp);
    }

    final int scale(float dp) {
        return toPx(dp);
    }

    final int toPixels(float dp) {
        return toPx(dp);
    }

    /** A reference text size in sp. */
    final float toSp(float sp) {
        return sp * scale;
    }

    final float sp(float sp) {
        return toSp(sp);
    }

    final float scaleText(float sp) {
        return toSp(sp);
    }

    /** A reference length in pixels, unrounded. */
    final float scaleFloat(float dp) {
        return Density.dpToPxExact(1) * dp * scale;
    }

    final float scaleStroke(float dp) {
        return scaleFloat(dp);
    }
}
