package com.appbrain.internal;

import android.view.View;

/** What a generic banner shows (StyleRenderer): its title and button text, scheme and size. */
final class StyledAdData extends ImageScaler {
    final String text;
    final String buttonText;
    final View.OnClickListener listener;
    /** The scheme (style), as the generic designs call it. */
    final BannerStyle colors;

    StyledAdData(String text, String buttonText, BannerStyle style, int width, int height,
            View.OnClickListener listener) {
        super(width, height, style);
        this.text = text;
        this.buttonText = buttonText;
        this.listener = listener;
        this.colors = style;
    }
}
