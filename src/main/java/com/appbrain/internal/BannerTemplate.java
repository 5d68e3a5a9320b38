/*
 * Builds a banner ad view. It scales sizes against a 320 by 50 reference, prepares the icon, the
 * button background and a top-to-bottom gradient from the request's style, and hands them all to
 * BannerDrawableBuilder.createView.
 */
package com.appbrain.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import drawables.DrawableStates;

/**
 * Design template that shows banner-style ads.
 */
final class BannerTemplate extends BannerRenderer {

    public BannerTemplate() {
        super(true);
    }

    @Override
    public final View createView(Context context, BannerLoadRequest request) {
        DisplayScaler scaler = request.computeScale(320, 50);
        BannerStyle style = request.style;
        int padding = scaler.toPx(12);
        int iconSize = scaler.toPx(60);
        // The text gets no padding; the value is passed straight to createView.
        int textPadding = 0;
        ShapeDrawable icon = BannerDrawableBuilder.createIcon(style.background, scaler);
        // Combines the stroke color, the background color and a variant from adjustColor with one
        // scaled unit, so the button follows the same style as the icon and gradient.
        Drawable buttonBackground = DrawableStates.create(style.strokeColor, style.backgroundColor,
                BannerDrawableBuilder.adjustColor(style.backgroundColor), scaler.toPx(1), 0);
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] { style.gradientStart, style.gradientEnd });
        return BannerDrawableBuilder.createView(context, request, scaler, style, icon, buttonBackground,
                iconSize, padding, textPadding, false, false, gradient);
    }
}
