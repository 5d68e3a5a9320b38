package com.appbrain.internal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The app popup's ten views, which ImageDialogLayout and DialogLayoutBuilder lay out.
 */
final class DialogViews {
    /** The "Ad" label. */
    final TextView adLabel;
    final TextView closeButton;
    /** The app's icon. */
    final ImageView iconView;
    /** The app's name. */
    final TextView nameView;
    final TextView descriptionView;
    /** The app's picture. */
    final ImageView pictureView;
    final TextView ratingView;
    final TextView priceView;
    /** The install button. */
    final TextView ctaButton;
    final TextView footerView;

    DialogViews(Context context) {
        adLabel = new TextView(context);
        closeButton = new TextView(context);
        iconView = new ImageView(context);
        nameView = new TextView(context);
        descriptionView = new TextView(context);
        pictureView = new ImageView(context);
        ratingView = new TextView(context);
        priceView = new TextView(context);
        ctaButton = new TextView(context);
        footerView = new TextView(context);
    }
}
