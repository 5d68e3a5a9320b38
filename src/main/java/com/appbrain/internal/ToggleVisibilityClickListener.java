package com.appbrain.internal;

import android.view.View;
import android.widget.TextView;

import animation.ViewAnimator;

final class ToggleVisibilityClickListener implements View.OnClickListener {
    final ViewAnimator sizer;
    final TextView view;

    ToggleVisibilityClickListener(TextView textView, ViewAnimator viewAnimator) {
        this.view = textView;
        this.sizer = viewAnimator;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 8 is View.GONE. Only a gone view is shown; a visible or invisible view is hidden.
        if (this.view.getVisibility() == 8) {
            TextView textView = this.view;
            ViewAnimator.show(textView);
            return;
        }
        TextView textView = this.view;
        ViewAnimator.hide(textView);
    }
}
