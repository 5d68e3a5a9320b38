package com.appbrain.internal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The app popup's ten views. The two layouts name them in their own words, ImageDialogLayout by
 * their place and DialogLayoutBuilder by their content, so each view here has both names.
 */
final class DialogViews {
    /** The "Ad" label. */
    final TextView headerStart;
    final TextView titleView;
    final TextView headerEnd;
    final TextView closeButton;
    /** The app's icon. */
    final ImageView image;
    final ImageView iconView;
    /** The app's name. */
    final TextView headline;
    final TextView iconCaption;
    final TextView subheadline;
    final TextView descriptionView;
    /** The app's picture. */
    final ImageView icon;
    final ImageView badgeView;
    final TextView title;
    final TextView ratingView;
    final TextView subtitle;
    final TextView priceView;
    /** The install button. */
    final TextView button;
    final TextView ctaButton;
    final TextView footer;
    final TextView footerView;

    DialogViews(Context context) {
        headerStart = titleView = new TextView(context);
        headerEnd = closeButton = new TextView(context);
        image = iconView = new ImageView(context);
        headline = iconCaption = new TextView(context);
        subheadline = descriptionView = new TextView(context);
        icon = badgeView = new ImageView(context);
        title = ratingView = new TextView(context);
        subtitle = priceView = new TextView(context);
        button = ctaButton = new TextView(context);
        footer = footerView = new TextView(context);
    }
}
