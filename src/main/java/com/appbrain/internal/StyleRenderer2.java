package com.appbrain.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appbrain.widget.AdView;

import drawables.DrawableStates;

/**
 * Horizontal banner with a two-line title and a styled view; titleWeight is the styled view's
 * share of width, the title gets the rest.
 */
final class StyleRenderer2 implements StyleRenderer {
  private final Typeface typeface;
  private final float cornerRadius;
  private final float spacing;
  private final float titleWeight;

  StyleRenderer2(Typeface typeface, float titleWeight, float roundness, float spacing) {
    this.typeface = typeface;
    // With titleWeight 0.3 the title gets 70% and the styled view 30% of the width left after
    // margins.
    this.titleWeight = titleWeight;
    this.cornerRadius = roundness;
    this.spacing = spacing;
  }

  /**
   * Shared by the image and button views so both get the same background, text style and padding.
   */
  private void styleView(TextView view, StyledAdData params, DisplayScaler scale, int padding) {
    BannerStyle colors = params.colors;
    // spacing goes through scale.px and roundness through scale.scaleFloat before reaching the
    // background.
    Drawable background = DrawableStates.createRoundedBackground(
        colors.buttonColor, colors.buttonPressedColor, colors.buttonBorderColor,
        scale.px(this.spacing), scale.scaleFloat(this.cornerRadius));
    view.setBackground(background);
    BannerDrawableBuilder.applyTextStyle(view, params);
    view.setTextSize(scale.sp(13));
    view.setPadding(padding, padding, padding, padding);
  }

  @Override
  public RelativeLayout render(Context context, StyledAdData data) {

    // All sizes below scale against a 320x50 reference banner.
    DisplayScaler scale = data.computeScale(320, 50);
    int padding = scale.px(4);
    int margin = scale.px(8);

    AdView titleView = new AdView(context);
    titleView.setMaxLines(2);
    titleView.setText(data.text);
    titleView.setTypeface(typeface);
    titleView.setTextSize(scale.sp(13));
    titleView.setTextColor(data.colors.textColor);
    titleView.setGravity(Gravity.CENTER_VERTICAL);

    LinearLayout.LayoutParams textViewParams =
        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
    textViewParams.weight = 1.0f - titleWeight;
    textViewParams.leftMargin = margin;
    textViewParams.rightMargin = margin;

    AdView imageView = new AdView(context);
    // The button is styled but not added to this layout; BannerDrawableBuilder.build receives it
    // separately.
    TextView buttonView = new TextView(context);
    styleView(imageView, data, scale, padding);
    styleView(buttonView, data, scale, padding);

    LinearLayout.LayoutParams imageParams;
    imageParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
    // Banners taller than 70 scaled px cap the styled view at that height; otherwise it fills the
    // height.
    if (data.height > scale.px(70)) {
      imageParams.height = scale.px(70);
    }
    imageParams.weight = titleWeight;
    imageParams.rightMargin = padding;
    imageParams.gravity = Gravity.CENTER_VERTICAL;

    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
        new int[] {
            data.colors.gradientTop, data.colors.gradientBottom });
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);

    layout.setBackground(gradientDrawable);
    layout.addView(titleView, textViewParams);
    layout.addView(imageView, imageParams);
    layout.setPadding(0, padding, 0, padding);

    return BannerDrawableBuilder.build(layout, imageView, buttonView);
  }
}
