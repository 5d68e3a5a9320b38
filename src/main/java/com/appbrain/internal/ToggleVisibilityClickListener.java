package com.appbrain.internal;

import android.view.View;
import android.widget.TextView;

import animation.ViewAnimator;

final class ToggleVisibilityClickListener implements View.OnClickListener {
    final ViewAnimator animator;
    final TextView view;

    ToggleVisibilityClickListener(TextView textView, ViewAnimator viewAnimator) {
        this.view = textView;
        this.animator = viewAnimator;
    }

    @Override
    public final void onClick(View view) {
        // Only a gone view is shown; a visible or invisible view is hidden.
        if (this.view.getVisibility() == View.GONE) {
            ViewAnimator.show(this.view);
            return;
        }
        ViewAnimator.hide(this.view);
    }
}
