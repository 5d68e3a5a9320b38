package com.appbrain.internal;

import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.v1_2;

/**
 * Builds the dialog's view tree from the views in DialogViews. Each view is added to a parent
 * here, so the same views can't go through a second layout call without first being detached,
 * because addView throws if a child already has a parent.
 */
public final class ImageDialogLayout implements DialogLayoutStrategy {

    // Header row: one view at each end with a flexible spacer between them.
    private static LinearLayout buildHeaderRow(ContextThemeWrapper context, DialogViews views) {
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        header.addView(views.headerStart, lp);
        // Zero size plus weight 1 lets the empty spacer take all leftover width, which pushes
        // headerEnd to the far edge.
        LinearLayout.LayoutParams noGravityParams = new LinearLayout.LayoutParams(0, 0);
        noGravityParams.weight = 1.0f;
        header.addView(new View(context), noGravityParams);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        header.addView(views.headerEnd, buttonParams);
        return header;
    }

    @Override
    public final LinearLayout createLayout(ContextThemeWrapper context, DialogViews views) {
        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        int padding = v1_2.f(8.0f);
        mainLayout.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mainLayout.addView(buildHeaderRow(context, views), headerParams);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.bottomMargin = v1_2.f(26.0f);
        // Centres the wrap_content image in the column.
        imageParams.gravity = Gravity.CENTER_HORIZONTAL;
        mainLayout.addView(views.image, imageParams);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.setMargins(v1_2.f(16.0f), 0, v1_2.f(16.0f), 0);
        mainLayout.addView(views.headline, containerParams);
        views.headline.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        spacerParams.setMargins(v1_2.f(16.0f), 0, v1_2.f(16.0f), v1_2.f(16.0f));
        mainLayout.addView(views.subheadline, spacerParams);
        views.subheadline.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout descriptionContainer = new LinearLayout(context);
        descriptionContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The icon and the text column both have zero base width and weight 1, so they split the
        // row's width equally.
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(0, 0);
        iconParams.weight = 1.0f;
        descriptionContainer.addView(views.icon, iconParams);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = v1_2.f(8.0f);
        textParams.weight = 1.0f;
        // Text column stacks the title, the subtitle and the button, with the button placed below
        // them.
        LinearLayout textContainer = new LinearLayout(context);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textContainer.addView(views.title, titleParams);
        LinearLayout.LayoutParams ratingParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textContainer.addView(views.subtitle, ratingParams);
        LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footerParams.topMargin = v1_2.f(16.0f);
        textContainer.addView(views.button, footerParams);
        descriptionContainer.addView(textContainer, textParams);
        mainLayout.addView(descriptionContainer, descriptionParams);
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listParams.topMargin = v1_2.f(8.0f);
        mainLayout.addView(views.footer, listParams);
        views.footer.setGravity(Gravity.CENTER_HORIZONTAL);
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
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        // Centres all children horizontally, so the wrap_content image and button need no gravity
        // of their own here.
        mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mainLayout.setPadding(0, v1_2.f(8.0f), 0, v1_2.f(8.0f));
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerParams.setMargins(v1_2.f(8.0f), 0, v1_2.f(8.0f), v1_2.f(16.0f));
        mainLayout.addView(buildHeaderRow(context, views), headerParams);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.bottomMargin = v1_2.f(42.0f);
        mainLayout.addView(views.image, imageParams);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.setMargins(v1_2.f(16.0f), 0, v1_2.f(16.0f), 0);
        mainLayout.addView(views.headline, containerParams);
        views.headline.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        spacerParams.setMargins(v1_2.f(16.0f), 0, v1_2.f(16.0f), v1_2.f(16.0f));
        mainLayout.addView(views.subheadline, spacerParams);
        views.subheadline.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconParams.bottomMargin = v1_2.f(16.0f);
        mainLayout.addView(views.icon, iconParams);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(v1_2.f(16.0f), 0, v1_2.f(16.0f), 0);
        mainLayout.addView(views.title, titleParams);
        views.title.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams ratingParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ratingParams.setMargins(v1_2.f(16.0f), 0, v1_2.f(16.0f), v1_2.f(16.0f));
        mainLayout.addView(views.subtitle, ratingParams);
        views.subtitle.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mainLayout.addView(views.button, footerParams);
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listParams.setMargins(v1_2.f(8.0f), v1_2.f(16.0f), v1_2.f(8.0f), 0);
        mainLayout.addView(views.footer, listParams);
        views.footer.setGravity(Gravity.CENTER_HORIZONTAL);
        return mainLayout;
    }
}
