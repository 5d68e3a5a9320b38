/*
 * Toggles an image view's margins on each click, animating either to the stored left, top, right
 * and bottom values or back to zero.
 */
package com.appbrain.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import animation.ViewAnimator;

final class MarginToggleClickListener implements View.OnClickListener {
    final ViewAnimator animator;
    final View target;
    final int left;
    final int top;
    final int right;
    final int bottom;

    MarginToggleClickListener(ImageView imageView, ViewAnimator viewAnimator, int left, int top, int right, int bottom) {
        this.target = imageView;
        this.animator = viewAnimator;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void onClick(View view) {
        // Only leftMargin decides the state, so a stored left value of 0 makes every click animate
        // toward the stored margins. The view's layout params must be MarginLayoutParams or the
        // cast throws.
        if (((ViewGroup.MarginLayoutParams) this.target.getLayoutParams()).leftMargin != 0) {
            ViewAnimator.animateMargins(this.target, 0, 0, 0, 0, null);
            return;
        }
        ViewAnimator.animateMargins(this.target, this.left, this.top, this.right, this.bottom, null);
    }
}
