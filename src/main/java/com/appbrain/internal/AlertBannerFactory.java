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
 * Builds the alert banner view. Incoming messages are ignored.
 */
public final class AlertBannerFactory implements StyleRenderer, MessageHandler {
    /**
     * Draws a bubble over a blurred shadow. The shadow needs room around the bubble, so the
     * background is inset by the blur width and the padding adds it on top of i. For example, a
     * blur of 8 px and i of 8 gives 16 px of padding on every side.
     */
    private static void styleTextView(TextView textView, StyledAdData alertData, DisplayScaler displayScale, int i) {
        float scaleStroke = displayScale.toPxFloat(0.5f);
        int pixels = displayScale.toPx(4.0f);
        int i2 = i + pixels;
        BannerStyle adColors = alertData.colors;
        Drawable bubble = DrawableStates.createBubble(adColors.fillColor, adColors.strokeColor, adColors.shadowColor, displayScale.toPx(1.4f), scaleStroke);
        PaintDrawable paintDrawable = new PaintDrawable();
        // OUTER blur paints only outside the shape, so the shadow shows around the bubble.
        // Integer.MIN_VALUE as ARGB is 0x80000000, half-transparent black.
        paintDrawable.getPaint().setMaskFilter(new BlurMaskFilter(pixels, BlurMaskFilter.Blur.OUTER));
        paintDrawable.getPaint().setColor(Integer.MIN_VALUE);
        // Layer order matters: the shadow is drawn first and the bubble on top of it.
        PlatformCompat.getInstance().setBackground(textView, new InsetDrawable((Drawable) new LayerDrawable(new Drawable[]{paintDrawable, bubble}), pixels));
        BannerDrawableBuilder.applyTextStyle(textView, alertData);
        textView.setTextSize(displayScale.toSp(13.0f));
        textView.setPadding(i2, i2, i2, i2);
        textView.setMinHeight(displayScale.toPx(40.0f));
    }

    @Override // com.appbrain.internal.StyleRenderer
    public final RelativeLayout render(Context context, StyledAdData alertData) {
        DisplayScaler scale = alertData.computeScale(320, 50);
        final int pixels = scale.toPx(4.0f);
        int pixels2 = scale.toPx(10.0f);
        int i = alertData.width / 2;
        int pixels3 = scale.toPx(16.0f);
        // For example, a width of 640 and a scaled 16 of 32 px gives 2 * 32 + 320 = 384.
        int i2 = (pixels3 * 2) + (alertData.width / 2);
        AdView adView = new AdView(context);
        adView.setMaxLines(2);
        adView.setText(alertData.text);
        adView.setTextSize(scale.toSp(13.0f));
        adView.setTextColor(alertData.colors.textColor);
        adView.setTypeface(Typeface.SERIF);
        adView.setGravity(Gravity.CENTER_VERTICAL);
        // Width 0 with weight 2 gives the text two of the three row shares, against the other
        // view's weight of 1.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 2.0f;
        // The same value is reused as the other view's right margin, so both outer edges keep
        // equal spacing.
        layoutParams.leftMargin = pixels2 + pixels3;
        layoutParams.rightMargin = pixels;
        AdView adView2 = new AdView(context);
        TextView textView = new TextView(context);
        // Both views get identical bubble styling before build receives them.
        styleTextView(adView2, alertData, scale, pixels);
        styleTextView(textView, alertData, scale, pixels);
        // This view is only as tall as its content and is centred vertically.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.weight = 1.0f;
        layoutParams2.gravity = Gravity.CENTER_VERTICAL;
        layoutParams2.rightMargin = layoutParams.leftMargin;
        ArrowDrawable alertTextDrawable = new ArrowDrawable(alertData.colors, pixels, pixels3, i2, pixels2, alertData.width, -pixels2);
        // The gradient is the bottom layer and the AlertTextDrawable is painted over it.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{alertData.colors.gradientTop, alertData.colors.gradientBottom}), alertTextDrawable});
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        PlatformCompat.getInstance().setBackground(linearLayout, layerDrawable);
        linearLayout.setPadding(0, pixels, 0, pixels);
        linearLayout.addView(adView, layoutParams);
        linearLayout.addView(adView2, layoutParams2);
        return BannerDrawableBuilder.build(linearLayout, adView2, textView);
    }

    @Override // common.MessageHandler
    public final void onMessage(String str) {
    }
}
