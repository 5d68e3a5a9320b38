package com.appbrain.internal;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.core.PlatformCompat;
import com.appbrain.widget.AdView;
import common.MessageHandler;
import drawables.DrawableStates;

/**
 * A generic banner's design: a title and a button drawn as a speech bubble, with an arrow over the
 * gradient. Incoming messages are ignored.
 */
public final class BubbleButtonRenderer implements StyleRenderer, MessageHandler {
    /**
     * Draws a bubble over a blurred shadow. The shadow needs room around the bubble, so the
     * background is inset by the blur width and the padding adds it on top of padding. For
     * example, a blur of 8 px and padding of 8 gives 16 px of padding on every side.
     */
    private static void styleTextView(TextView textView, StyledAdData data, DisplayScaler scaler, int padding) {
        float strokeWidth = scaler.toPxFloat(0.5f);
        int blur = scaler.toPx(4.0f);
        int fullPadding = padding + blur;
        BannerStyle colors = data.colors;
        Drawable bubble = DrawableStates.createBubble(colors.fillColor, colors.strokeColor, colors.shadowColor, scaler.toPx(1.4f), strokeWidth);
        PaintDrawable shadow = new PaintDrawable();
        // OUTER blur paints only outside the shape, so the shadow shows around the bubble.
        // Integer.MIN_VALUE as ARGB is 0x80000000, half-transparent black.
        shadow.getPaint().setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.OUTER));
        shadow.getPaint().setColor(Integer.MIN_VALUE);
        // Layer order matters: the shadow is drawn first and the bubble on top of it.
        PlatformCompat.getInstance().setBackground(textView, new InsetDrawable(new LayerDrawable(new Drawable[]{shadow, bubble}), blur));
        BannerDrawableBuilder.applyTextStyle(textView, data);
        textView.setTextSize(scaler.toSp(13.0f));
        textView.setPadding(fullPadding, fullPadding, fullPadding, fullPadding);
        textView.setMinHeight(scaler.toPx(40.0f));
    }

    @Override
    public final RelativeLayout render(Context context, StyledAdData data) {
        DisplayScaler scale = data.computeScale(320, 50);
        final int padding = scale.toPx(4.0f);
        int arrowDepth = scale.toPx(10.0f);
        int margin = scale.toPx(16.0f);
        // For example, a width of 640 and a scaled 16 of 32 px gives 2 * 32 + 320 = 384.
        int tipX = (margin * 2) + (data.width / 2);
        AdView titleView = new AdView(context);
        titleView.setMaxLines(2);
        titleView.setText(data.text);
        titleView.setTextSize(scale.toSp(13.0f));
        titleView.setTextColor(data.colors.textColor);
        titleView.setTypeface(Typeface.SERIF);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        // Width 0 with weight 2 gives the text two of the three row shares, against the other
        // view's weight of 1.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.weight = 2.0f;
        // The same value is reused as the other view's right margin, so both outer edges keep
        // equal spacing.
        titleParams.leftMargin = arrowDepth + margin;
        titleParams.rightMargin = padding;
        AdView buttonView = new AdView(context);
        TextView overlayView = new TextView(context);
        // Both views get identical bubble styling before build receives them.
        styleTextView(buttonView, data, scale, padding);
        styleTextView(overlayView, data, scale, padding);
        // This view is only as tall as its content and is centred vertically.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.weight = 1.0f;
        buttonParams.gravity = Gravity.CENTER_VERTICAL;
        buttonParams.rightMargin = titleParams.leftMargin;
        ArrowDrawable arrow = new ArrowDrawable(data.colors, padding, margin, tipX, arrowDepth, data.width, -arrowDepth);
        // The gradient is the bottom layer and the arrow is painted over it.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{data.colors.gradientTop, data.colors.gradientBottom}), arrow});
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        PlatformCompat.getInstance().setBackground(layout, layerDrawable);
        layout.setPadding(0, padding, 0, padding);
        layout.addView(titleView, titleParams);
        layout.addView(buttonView, buttonParams);
        return BannerDrawableBuilder.build(layout, buttonView, overlayView);
    }

    @Override
    public final void onMessage(String message) {
    }
}
