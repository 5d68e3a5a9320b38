/*
 * Builds a banner view laid out on a 320 by 50 grid. request.computeScale turns grid units into
 * pixels, and the button height and padding are scaled with it. BannerDrawableBuilder.createView
 * then receives an icon in the style's background colour, a state-list button background with a
 * gradient shader, and a frame drawn by a border shader.
 */
package com.appbrain.internal;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;

import drawables.DrawableStates;

/**
 * Builds a 320x50 banner view.
 */
final class BannerLayoutFactory extends BannerRenderer {
    BannerLayoutFactory() {
        super(false);
    }

    @Override
    public final View createView(Context context, BannerLoadRequest request) {
        DisplayScaler scaler = request.computeScale(320, 50);
        final BannerStyle style = new BannerStyle();
        // The button height equals the full grid height of 50, so the button spans the banner from
        // top to bottom.
        int buttonHeight = scaler.toPx(50.0f);
        int padding = scaler.toPx(12.0f);

        ShapeDrawable icon = BannerDrawableBuilder.createIcon(style.backgroundColor,
                scaler);

        ShapeDrawable buttonDrawable = new ShapeDrawable(new RectShape());
        buttonDrawable.setShaderFactory(new GradientShaderFactory());
        StateListDrawable buttonBackground = DrawableStates.createStates(buttonDrawable);

        ShapeDrawable frame = new ShapeDrawable(new RectShape());
        frame.setShaderFactory(new BorderShaderFactory());
        return BannerDrawableBuilder.createView(context, request, scaler, style, icon,
                buttonBackground, buttonHeight, padding, 0, false, true, frame);
    }
}
