/*
 * Builds a vertical image-text ad over a top-to-bottom gradient. It holds a square image loaded
 * from the content's URL, a centered title, and an icon button framed at the bottom. Sizes come
 * from a scaler computed for a 100 by 200 reference. A click anywhere on the layout hands the
 * button, a new ViewAnimator and the button's margins to a MarginToggleClickListener.
 */
package com.appbrain.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import animation.ViewAnimator;
import com.appbrain.widget.AdView;
import app.core.ImageLoader;
import drawables.DrawableStates;

/**
 * Design template that shows image-text style ads.
 */
final class ImageTextTemplate extends BannerRenderer {
    public ImageTextTemplate() {
        super(true);
    }

    @Override
    protected final View createView(Context context, BannerLoadRequest request) {
        DisplayScaler scaler = request.computeScale(100, 200);
        int smallMargin = scaler.toPx(4);
        int mediumMargin = scaler.toPx(8);
        ImageView image = new ImageView(context);
        ImageLoader.getInstance().display(image, request.content.imageUrl);
        // The image is square, with a side that is the smallest of a third of the height, half the
        // width and Density.dpToPx(50). Example: width 160 and height 300 give min(100, 80, Density.dpToPx(50)).
        int maxImageSize = Math.min(request.height / 3, Math.min(request.width / 2,
            androidx.core.view.Density.dpToPx(50.0F)));
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(
                maxImageSize, maxImageSize);
        // The image sits 4 scaled units from the sides and top and 16 above the title.
        imageLayoutParams.bottomMargin = scaler.toPx(16);
        imageLayoutParams.leftMargin = smallMargin;
        imageLayoutParams.rightMargin = smallMargin;
        imageLayoutParams.topMargin = smallMargin;
        AdView text = new AdView(context);
        text.setText(request.content.title);
        // Ads no wider than Density.dpToPx(90) allow five title lines instead of four.
        text.setMaxLines(request.width > androidx.core.view.Density.dpToPx(90.0F) ? 4 : 5);
        text.setTypeface(Typeface.SANS_SERIF);
        text.setTextSize(scaler.toSp(16));
        text.setTextColor(request.style.textColor);
        text.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams.leftMargin = smallMargin;
        textLayoutParams.rightMargin = smallMargin;
        textLayoutParams.bottomMargin = mediumMargin;
        // Weight 1 lets the title take whatever height is left between the fixed-size image and
        // the 60-unit button row.
        textLayoutParams.weight = 1;
        BannerStyle style = request.style;
        int buttonPadding = scaler.toPx(8);
        ImageView button = new ImageView(context);
        button.setImageDrawable(BannerDrawableBuilder.createIcon(style.background, scaler));
        button.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        Drawable buttonBackground = DrawableStates.create(style.strokeColor, style.backgroundColor,
                BannerDrawableBuilder.adjustColor(style.backgroundColor), scaler.toPx(1), 0);
        button.setBackground(buttonBackground);
        // Only the button forwards to the content's click listener; taps elsewhere on the layout
        // reach the listener set at the end.
        button.setOnClickListener(request.content.clickListener);
        FrameLayout.LayoutParams buttonParentLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        buttonParentLayoutParams.gravity = Gravity.BOTTOM;
        // Inside its frame the button is inset 4 units at left, right and bottom and 8 at top, and
        // stretches to fill the rest.
        buttonParentLayoutParams.setMargins(smallMargin, mediumMargin, smallMargin, smallMargin);
        ViewGroup buttonParent = new FrameLayout(context);
        buttonParent.addView(button, buttonParentLayoutParams);
        LinearLayout.LayoutParams buttonLayoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        scaler.toPx(60));
        buttonLayoutParams.gravity = Gravity.BOTTOM;
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] { request.style.gradientStart, request.style.gradientEnd });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // The gradient runs from gradientStart at the top to gradientEnd at the bottom.
        layout.setBackground(background);
        layout.addView(image, imageLayoutParams);
        layout.addView(text, textLayoutParams);
        layout.addView(buttonParent, buttonLayoutParams);
        // The click listener gets the button's margins.
        ViewGroup.MarginLayoutParams buttonLp = (ViewGroup.MarginLayoutParams) button
                .getLayoutParams();
        // These are the FrameLayout params given to addView, so they read smallMargin,
        // mediumMargin, smallMargin, smallMargin. If toPx(4) were 6 and toPx(8) were 12, that
        // gives left 6, top 12, right 6 and bottom 6. They are copied as plain ints before the
        // listener exists.
        final int leftMargin = buttonLp.leftMargin;
        final int rightMargin = buttonLp.rightMargin;
        final int topMargin = buttonLp.topMargin;
        final int bottomMargin = buttonLp.bottomMargin;
        layout.setOnClickListener(new MarginToggleClickListener(button, new ViewAnimator(null),
                leftMargin, topMargin, rightMargin, bottomMargin));
        return layout;
    }
}
