/*
 * Builds the view tree of the ad dialog from a prepared set of DialogViews, in two arrangements.
 * The wide one puts the icon and name in a left column beside the text. The compact one is a
 * single column centred horizontally. Both only place and size the given views with LinearLayouts;
 * the views, their content and their listeners come from the caller. All sizes are in dp and
 * converted to pixels with dp().
 */
package com.appbrain.internal;

import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import androidx.core.view.Density;

/**
 * Implementation of DialogLayoutStrategy that creates the dialog view.
 */
public final class DialogLayoutBuilder implements DialogLayoutStrategy {
    /**
     * Returns false unconditionally, with no check of the device or context.
     */
    @Override
    public final boolean isSupported() {
        return false;
    }

    /**
     * Wide layout: an outer vertical column with 8 dp padding holds a horizontal row, then the
     * centred call-to-action button, then the footer. In the row, the left column stacks the 112
     * dp icon over the centred name. The right column sits 16 dp from it and stacks the title bar,
     * description, rating, price and picture.
     */
    @Override
    public final LinearLayout createLayout(ContextThemeWrapper context, DialogViews views) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(dp(8), dp(8), dp(8), dp(8));

        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The left column wraps its content, so the icon or the name sets its width; the right
        // column is added later with MATCH_PARENT and fills what remains of the row.
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        LinearLayout left = new LinearLayout(context);
        left.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(112), dp(112));
        params.bottomMargin = dp(8);
        left.addView(views.iconView, params);

        params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        left.addView(views.nameView, params);

        row.addView(left, leftParams);

        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        rightParams.leftMargin = dp(16);
        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        LinearLayout group = new LinearLayout(context);
        group.setOrientation(LinearLayout.HORIZONTAL);

        params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        group.addView(views.adLabel, params);
        // The title (the "Ad" label) stays shown; its weight keeps the close button at the right.
        views.adLabel.setVisibility(View.VISIBLE);

        params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        group.addView(views.closeButton, params);
        right.addView(group, groupParams);

        params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params.bottomMargin = dp(16);
        right.addView(views.descriptionView, params);

        params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        right.addView(views.ratingView, params);

        params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params.bottomMargin = dp(16);
        right.addView(views.priceView, params);

        params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        right.addView(views.pictureView, params);

        row.addView(right, rightParams);

        layout.addView(row, rowParams);

        // The call-to-action button is centred under the row with a 26 dp gap before the footer,
        // and the footer adds its own 8 dp top margin.
        params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = dp(26);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        layout.addView(views.ctaButton, params);

        params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(8);
        layout.addView(views.footerView, params);
        return layout;
    }

    /**
     * Compact layout: one vertical column centred horizontally, ordered close button,
     * call-to-action, title, description, icon, rating, price, name, picture and footer. Text
     * views get 16 dp side margins and centred gravity, so their text is centred inside full-width
     * views.
     */
    @Override
    public final LinearLayout createCompactLayout(ContextThemeWrapper context, DialogViews views) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(dp(8), dp(8), dp(8), dp(8));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Gravity.RIGHT overrides the column's centring for this child only, which puts the close
        // button at the top right.
        params.gravity = Gravity.RIGHT;
        layout.addView(views.closeButton, params);

        params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = dp(26);
        layout.addView(views.ctaButton, params);

        params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(16), 0, dp(16), 0);
        layout.addView(views.adLabel, params);
        // Unlike the wide layout, this changes the view's own gravity; createLayout never resets
        // it, so views reused there would keep centred text.
        views.adLabel.setGravity(Gravity.CENTER_HORIZONTAL);

        params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(16), 0, dp(16), dp(16));
        layout.addView(views.descriptionView, params);
        views.descriptionView.setGravity(Gravity.CENTER_HORIZONTAL);

        // The icon keeps the same fixed 112 by 112 dp box as in the wide layout.
        params = new LinearLayout.LayoutParams(dp(112), dp(112));
        params.bottomMargin = dp(16);
        layout.addView(views.iconView, params);

        params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(16), 0, dp(16), 0);
        layout.addView(views.ratingView, params);
        views.ratingView.setGravity(Gravity.CENTER_HORIZONTAL);

        params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(16), 0, dp(16), dp(8));
        layout.addView(views.priceView, params);
        views.priceView.setGravity(Gravity.CENTER_HORIZONTAL);

        params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = dp(16);
        layout.addView(views.nameView, params);

        params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layout.addView(views.pictureView, params);

        params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(16);
        layout.addView(views.footerView, params);
        views.footerView.setGravity(Gravity.CENTER_HORIZONTAL);
        return layout;
    }

    /**
     * Converts dp to whole pixels through Density.dpToPx; every margin, padding and icon size in
     * both layouts passes through it.
     */
    private static int dp(float dips) {
        return Density.dpToPx(dips);
    }
}
