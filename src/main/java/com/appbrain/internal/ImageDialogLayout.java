package com.appbrain.internal;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.Density;

/**
 * Builds the dialog's view tree from the views in DialogViews. Each view is added to a parent
 * here, so the same views can't go through a second layout call without first being detached,
 * because addView throws if a child already has a parent.
 */
public final class ImageDialogLayout implements DialogLayoutStrategy {

    // Header row: one view at each end with a flexible spacer between them.
    private static LinearLayout buildHeaderRow(ContextThemeWrapper context, DialogViews views) {
        LinearLayout header = new LinearLayout(context);
        // 0 is LinearLayout.HORIZONTAL.
        header.setOrientation(0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        header.addView(views.headerStart, lp);
        // Zero size plus weight 1 lets the empty spacer take all leftover width, which pushes
        // headerEnd to the far edge.
        LinearLayout.LayoutParams noGravityParams = new LinearLayout.LayoutParams(0, 0);
        noGravityParams.weight = 1.0f;
        header.addView(new View(context), noGravityParams);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-2, -2);
        header.addView(views.headerEnd, buttonParams);
        return header;
    }

    @Override
    public final LinearLayout createLayout(ContextThemeWrapper context, DialogViews views) {
        LinearLayout mainLayout = new LinearLayout(context);
        // 1 is LinearLayout.VERTICAL. In these LayoutParams, -1 is MATCH_PARENT and -2 is
        // WRAP_CONTENT.
        mainLayout.setOrientation(1);
        int padding = Density.dpToPx(8.0f);
        mainLayout.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-1, -2);
        mainLayout.addView(buildHeaderRow(context, views), headerParams);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
        imageParams.bottomMargin = Density.dpToPx(26.0f);
        // 1 is Gravity.CENTER_HORIZONTAL, which centres the wrap_content image in the column.
        imageParams.gravity = 1;
        mainLayout.addView(views.image, imageParams);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(-1, -2);
        containerParams.setMargins(Density.dpToPx(16.0f), 0, Density.dpToPx(16.0f), 0);
        mainLayout.addView(views.headline, containerParams);
        views.headline.setGravity(1);
        LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(-1, -2);
        spacerParams.setMargins(Density.dpToPx(16.0f), 0, Density.dpToPx(16.0f), Density.dpToPx(16.0f));
        mainLayout.addView(views.subheadline, spacerParams);
        views.subheadline.setGravity(1);
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(-1, -2);
        LinearLayout descriptionContainer = new LinearLayout(context);
        descriptionContainer.setOrientation(0);
        // The icon and the text column both have zero base width and weight 1, so they split the
        // row's width equally.
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(0, 0);
        iconParams.weight = 1.0f;
        descriptionContainer.addView(views.icon, iconParams);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, -2);
        textParams.leftMargin = Density.dpToPx(8.0f);
        textParams.weight = 1.0f;
        // Text column stacks the title, the subtitle and the button, with the button placed below
        // them.
        LinearLayout textContainer = new LinearLayout(context);
        textContainer.setOrientation(1);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
        textContainer.addView(views.title, titleParams);
        LinearLayout.LayoutParams ratingParams = new LinearLayout.LayoutParams(-1, -2);
        textContainer.addView(views.subtitle, ratingParams);
        LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(-2, -2);
        footerParams.topMargin = Density.dpToPx(16.0f);
        textContainer.addView(views.button, footerParams);
        descriptionContainer.addView(textContainer, textParams);
        mainLayout.addView(descriptionContainer, descriptionParams);
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(-1, -2);
        listParams.topMargin = Density.dpToPx(8.0f);
        mainLayout.addView(views.footer, listParams);
        views.footer.setGravity(1);
        return mainLayout;
    }

    /**
     * Always returns true.
     */
    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final LinearLayout createCompactLayout(ContextThemeWrapper context, DialogViews views) {
        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(1);
        // Centres all children horizontally, so the wrap_content image and button need no gravity
        // of their own here.
        mainLayout.setGravity(1);
        mainLayout.setPadding(0, Density.dpToPx(8.0f), 0, Density.dpToPx(8.0f));
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-1, -2);
        headerParams.setMargins(Density.dpToPx(8.0f), 0, Density.dpToPx(8.0f), Density.dpToPx(16.0f));
        mainLayout.addView(buildHeaderRow(context, views), headerParams);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
        imageParams.bottomMargin = Density.dpToPx(42.0f);
        mainLayout.addView(views.image, imageParams);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(-1, -2);
        containerParams.setMargins(Density.dpToPx(16.0f), 0, Density.dpToPx(16.0f), 0);
        mainLayout.addView(views.headline, containerParams);
        views.headline.setGravity(1);
        LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(-1, -2);
        spacerParams.setMargins(Density.dpToPx(16.0f), 0, Density.dpToPx(16.0f), Density.dpToPx(16.0f));
        mainLayout.addView(views.subheadline, spacerParams);
        views.subheadline.setGravity(1);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(-1, -2);
        iconParams.bottomMargin = Density.dpToPx(16.0f);
        mainLayout.addView(views.icon, iconParams);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
        titleParams.setMargins(Density.dpToPx(16.0f), 0, Density.dpToPx(16.0f), 0);
        mainLayout.addView(views.title, titleParams);
        views.title.setGravity(1);
        LinearLayout.LayoutParams ratingParams = new LinearLayout.LayoutParams(-1, -2);
        ratingParams.setMargins(Density.dpToPx(16.0f), 0, Density.dpToPx(16.0f), Density.dpToPx(16.0f));
        mainLayout.addView(views.subtitle, ratingParams);
        views.subtitle.setGravity(1);
        LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(-2, -2);
        mainLayout.addView(views.button, footerParams);
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(-1, -2);
        listParams.setMargins(Density.dpToPx(8.0f), Density.dpToPx(16.0f), Density.dpToPx(8.0f), 0);
        mainLayout.addView(views.footer, listParams);
        views.footer.setGravity(1);
        return mainLayout;
    }
}
