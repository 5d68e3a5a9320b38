package com.appbrain.internal;

/**
 * A banner's colour scheme (BannerDesigns.styles): the button's icon, border and fill, the
 * banner's gradient from top to bottom, and its text. The generic designs (TitleButtonRenderer,
 * BubbleButtonRenderer, ArrowDrawable) read the same colours under their own names.
 */
final class BannerStyle {
    final int background;
    final int strokeColor;
    final int backgroundColor;
    final int gradientStart;
    final int gradientEnd;
    final int textColor;
    final int buttonColor;
    final int buttonPressedColor;
    final int buttonBorderColor;
    final int gradientTop;
    final int gradientBottom;
    final int fillColor;
    final int shadowColor;
    final int accentColor;

    /** Scheme 0. */
    BannerStyle() {
        this(0xFFFFFFFF, 0xFF1B5E20, 0xFF43A047, 0xFFFAFAFA, 0xFFE0E0E0, 0xFF212121);
    }

    BannerStyle(int background, int strokeColor, int backgroundColor, int gradientStart,
            int gradientEnd, int textColor) {
        this.background = background;
        this.strokeColor = strokeColor;
        this.backgroundColor = backgroundColor;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.textColor = textColor;
        buttonColor = backgroundColor;
        buttonPressedColor = BannerDrawableBuilder.adjustColor(backgroundColor);
        buttonBorderColor = strokeColor;
        gradientTop = gradientStart;
        gradientBottom = gradientEnd;
        fillColor = background;
        shadowColor = buttonPressedColor;
        accentColor = strokeColor;
    }
}
