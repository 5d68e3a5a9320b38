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
 * Horizontal banner with a two-line title and a button; buttonWeight is the button's share of
 * width, the title gets the rest.
 */
final class TitleButtonRenderer implements StyleRenderer {
  private final Typeface typeface;
  private final float cornerRadius;
  private final float borderWidth;
  private final float buttonWeight;

  TitleButtonRenderer(Typeface typeface, float buttonWeight, float cornerRadius, float borderWidth) {
    this.typeface = typeface;
    // With buttonWeight 0.3 the title gets 70% and the button 30% of the width left after
    // margins.
    this.buttonWeight = buttonWeight;
    this.cornerRadius = cornerRadius;
    this.borderWidth = borderWidth;
  }

  /**
   * Shared by the button and its overlay so both get the same background, text style and padding.
   */
  private void styleView(TextView view, StyledAdData params, DisplayScaler scale, int padding) {
    BannerStyle colors = params.colors;
    // borderWidth goes through scale.toPx and cornerRadius through scale.toPxFloat before reaching
    // the background.
    Drawable background = DrawableStates.createRoundedBackground(
        colors.buttonColor, colors.buttonPressedColor, colors.buttonBorderColor,
        scale.toPx(this.borderWidth), scale.toPxFloat(this.cornerRadius));
    view.setBackground(background);
    BannerDrawableBuilder.applyTextStyle(view, params);
    view.setTextSize(scale.toSp(13));
    view.setPadding(padding, padding, padding, padding);
  }

  @Override
  public RelativeLayout render(Context context, StyledAdData data) {

    // All sizes below scale against a 320x50 reference banner.
    DisplayScaler scale = data.computeScale(320, 50);
    int padding = scale.toPx(4);
    int margin = scale.toPx(8);

    AdView titleView = new AdView(context);
    titleView.setMaxLines(2);
    titleView.setText(data.text);
    titleView.setTypeface(typeface);
    titleView.setTextSize(scale.toSp(13));
    titleView.setTextColor(data.colors.textColor);
    titleView.setGravity(Gravity.CENTER_VERTICAL);

    LinearLayout.LayoutParams titleParams =
        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
    titleParams.weight = 1.0f - buttonWeight;
    titleParams.leftMargin = margin;
    titleParams.rightMargin = margin;

    AdView buttonView = new AdView(context);
    // The overlay is styled but not added to this layout; BannerDrawableBuilder.build receives it
    // separately.
    TextView overlayView = new TextView(context);
    styleView(buttonView, data, scale, padding);
    styleView(overlayView, data, scale, padding);

    LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
    // Banners taller than 70 scaled px cap the button at that height; otherwise it fills the
    // height.
    if (data.height > scale.toPx(70)) {
      buttonParams.height = scale.toPx(70);
    }
    buttonParams.weight = buttonWeight;
    buttonParams.rightMargin = padding;
    buttonParams.gravity = Gravity.CENTER_VERTICAL;

    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
        new int[] {
            data.colors.gradientTop, data.colors.gradientBottom });
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);

    layout.setBackground(gradientDrawable);
    layout.addView(titleView, titleParams);
    layout.addView(buttonView, buttonParams);
    layout.setPadding(0, padding, 0, padding);

    return BannerDrawableBuilder.build(layout, buttonView, overlayView);
  }
}
