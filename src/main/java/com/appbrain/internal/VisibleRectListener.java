/*
 * After each global layout, finds the part of the TextView visible on screen and, if there is any,
 * makes the InterstitialScreen grow from the center of that rectangle.
 */
package com.appbrain.internal;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.TextView;

final class VisibleRectListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final InterstitialScreen screen;
    final TextView textView;

    VisibleRectListener(InterstitialScreen interstitialScreen, TextView textView) {
        this.screen = interstitialScreen;
        this.textView = textView;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        // For example, a visible rect of (100,200)-(300,260) grows from (200,230).
        if (this.textView.getGlobalVisibleRect(rect, new Point())) {
            InterstitialScreen.growFrom(this.screen, rect.centerX(), rect.centerY());
        }
    }
}
