package com.appbrain.internal;

import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

/**
 * A layout of the app popup's views: ImageDialogLayout, with the app's picture, or
 * DialogLayoutBuilder, with the icon in a column of its own; each in a standard and a compact
 * (portrait) form.
 */
interface DialogLayoutStrategy {
    /** True for the layout that gives the app's picture its own row. */
    boolean isSupported();

    LinearLayout createLayout(ContextThemeWrapper context, DialogViews views);

    LinearLayout createCompactLayout(ContextThemeWrapper context, DialogViews views);
}
