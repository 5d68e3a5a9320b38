/*
 * Lays out an app-ad dialog from the views in DialogViews as nested LinearLayouts, in two
 * arrangements. createLayout builds a padded column where the picture sits beside a column of
 * rating, price and install button. createCompactLayout builds one centred column where every view
 * stacks. Both start with the label-and-close row from buildHeaderRow and end with the footer. All
 * sizes are given in dp and converted with Density.dpToPx.
 */
package com.appbrain.internal;

import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
        header.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Added first in a horizontal row, the label keeps its natural size at the start edge.
        header.addView(views.adLabel, labelParams);
        // Zero size plus weight 1 lets the empty spacer take all leftover width, which pushes
        // the close button to the far edge.
        LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(0, 0);
        spacerParams.weight = 1.0f;
        header.addView(new View(context), spacerParams);
        // The close button also keeps its natural size; it is added after the spacer so it ends up
        // at the far end of the row.
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        header.addView(views.closeButton, closeParams);
        return header;
    }

    @Override
    public final LinearLayout createLayout(ContextThemeWrapper context, DialogViews views) {
        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        // This 8 dp padding surrounds every child, so the header, icon, detail row and footer all
        // sit 8 dp in from the dialog's edges.
        int padding = Density.dpToPx(8.0f);
        mainLayout.setPadding(padding, padding, padding, padding);
        // The header must match the parent's width: the spacer's weight only shares out excess
        // width, so with WRAP_CONTENT there would be none and the close button would sit right
        // next to the label.
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mainLayout.addView(buildHeaderRow(context, views), headerParams);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves a 26 dp gap between the icon and the app name below it.
        iconParams.bottomMargin = Density.dpToPx(26.0f);
        // Centres the wrap_content icon in the column.
        iconParams.gravity = Gravity.CENTER_HORIZONTAL;
        mainLayout.addView(views.iconView, iconParams);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The name spans the column less 16 dp on each side.
        nameParams.setMargins(Density.dpToPx(16.0f), 0, Density.dpToPx(16.0f), 0);
        mainLayout.addView(views.nameView, nameParams);
        // The text view already fills the width, so a layout gravity would have no effect;
        // setGravity centres the text inside the view instead.
        views.nameView.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 16 dp bottom margin separates the description from the detail row that follows.
        descriptionParams.setMargins(Density.dpToPx(16.0f), 0, Density.dpToPx(16.0f), Density.dpToPx(16.0f));
        mainLayout.addView(views.descriptionView, descriptionParams);
        views.descriptionView.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams detailParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout detailRow = new LinearLayout(context);
        detailRow.setOrientation(LinearLayout.HORIZONTAL);
        // The picture and the text column both have zero base width and weight 1, so they split the
        // row's width equally.
        LinearLayout.LayoutParams pictureParams = new LinearLayout.LayoutParams(0, 0);
        pictureParams.weight = 1.0f;
        detailRow.addView(views.pictureView, pictureParams);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weights share only the space left after margins, so each half gets (row width minus this
        // margin) / 2; for a 300 px row and a 16 px margin, that is 142 px each.
        textParams.leftMargin = Density.dpToPx(8.0f);
        textParams.weight = 1.0f;
        // Text column stacks the rating, the price and the install button, with the button placed
        // below them.
        LinearLayout textContainer = new LinearLayout(context);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams ratingParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textContainer.addView(views.ratingView, ratingParams);
        LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textContainer.addView(views.priceView, priceParams);
        LinearLayout.LayoutParams ctaParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Puts 16 dp between the price and the install button; the button keeps its own width and
        // sits at the column's start edge, since this column sets no gravity.
        ctaParams.topMargin = Density.dpToPx(16.0f);
        textContainer.addView(views.ctaButton, ctaParams);
        // The text column gets its weight-1 params here, after its three children are in place.
        detailRow.addView(textContainer, textParams);
        mainLayout.addView(detailRow, detailParams);
        LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves 8 dp above the footer, whose text is centred inside its full width.
        footerParams.topMargin = Density.dpToPx(8.0f);
        mainLayout.addView(views.footerView, footerParams);
        views.footerView.setGravity(Gravity.CENTER_HORIZONTAL);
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
        // Unlike createLayout, there is no side padding here: each child sets its own side
        // margins, and the picture gets none, so it runs edge to edge.
        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        // Centres all children horizontally, so the wrap_content icon and button need no gravity
        // of their own here.
        mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Only vertical padding is set: 8 dp above the header and 8 dp below the footer.
        mainLayout.setPadding(0, Density.dpToPx(8.0f), 0, Density.dpToPx(8.0f));
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The header is inset 8 dp at each side and has 16 dp below it before the icon.
        headerParams.setMargins(Density.dpToPx(8.0f), 0, Density.dpToPx(8.0f), Density.dpToPx(16.0f));
        mainLayout.addView(buildHeaderRow(context, views), headerParams);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The icon has a 42 dp gap below it, wider than the 26 dp in the full layout.
        iconParams.bottomMargin = Density.dpToPx(42.0f);
        mainLayout.addView(views.iconView, iconParams);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.setMargins(Density.dpToPx(16.0f), 0, Density.dpToPx(16.0f), 0);
        mainLayout.addView(views.nameView, nameParams);
        views.nameView.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        descriptionParams.setMargins(Density.dpToPx(16.0f), 0, Density.dpToPx(16.0f), Density.dpToPx(16.0f));
        mainLayout.addView(views.descriptionView, descriptionParams);
        views.descriptionView.setGravity(Gravity.CENTER_HORIZONTAL);
        // The picture takes the full width at its natural height, with 16 dp below it before the
        // rating.
        LinearLayout.LayoutParams pictureParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pictureParams.bottomMargin = Density.dpToPx(16.0f);
        mainLayout.addView(views.pictureView, pictureParams);
        LinearLayout.LayoutParams ratingParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ratingParams.setMargins(Density.dpToPx(16.0f), 0, Density.dpToPx(16.0f), 0);
        mainLayout.addView(views.ratingView, ratingParams);
        // Here the rating and price are full-width rows with centred text, whereas the full layout
        // left them aligned to the text column's start.
        views.ratingView.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        priceParams.setMargins(Density.dpToPx(16.0f), 0, Density.dpToPx(16.0f), Density.dpToPx(16.0f));
        mainLayout.addView(views.priceView, priceParams);
        views.priceView.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams ctaParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mainLayout.addView(views.ctaButton, ctaParams);
        LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The footer has 16 dp above it and 8 dp at each side but no bottom margin; the layout's
        // bottom padding ends the column.
        footerParams.setMargins(Density.dpToPx(8.0f), Density.dpToPx(16.0f), Density.dpToPx(8.0f), 0);
        mainLayout.addView(views.footerView, footerParams);
        views.footerView.setGravity(Gravity.CENTER_HORIZONTAL);
        return mainLayout;
    }
}
