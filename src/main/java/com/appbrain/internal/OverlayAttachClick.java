package com.appbrain.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import animation.ViewAnimator;
import com.appbrain.widget.AdView;

final class OverlayAttachClick implements View.OnClickListener {
    final TextView overlay;
    final TextView anchor;
    final RelativeLayout root;
    final ViewAnimator callback;

    OverlayAttachClick(TextView textView, AdView adView, RelativeLayout relativeLayout, ViewAnimator viewAnimator) {
        this.overlay = textView;
        this.anchor = adView;
        this.root = relativeLayout;
        this.callback = viewAnimator;
    }

    @Override
    public final void onClick(View view) {
        // An overlay that already has a parent is left alone, so repeated clicks add it only once.
        if (this.overlay.getParent() != null) {
            return;
        }
        // Margins start as the anchor's gaps to its parent's edges; right and bottom are parent
        // size minus anchor right or bottom.
        ViewGroup viewGroup = (ViewGroup) this.anchor.getParent();
        int left = this.anchor.getLeft();
        int top = this.anchor.getTop();
        int width = viewGroup.getWidth() - this.anchor.getRight();
        int height = viewGroup.getHeight() - this.anchor.getBottom();
        ViewGroup viewGroup2 = viewGroup;
        // Adds each ancestor's offsets until root, so margins become relative to root. Example:
        // anchor left 10 in a parent at left 20 gives leftMargin 30. Root must be an ancestor, or
        // the walk throws.
        while (viewGroup2 != this.root) {
            ViewGroup viewGroup3 = (ViewGroup) viewGroup2.getParent();
            left += viewGroup2.getLeft();
            top += viewGroup2.getTop();
            width += viewGroup3.getWidth() - viewGroup2.getRight();
            height += viewGroup3.getHeight() - viewGroup2.getBottom();
            viewGroup2 = viewGroup3;
        }
        // MATCH_PARENT minus these margins makes the overlay cover exactly the anchor's area
        // inside root.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        layoutParams.rightMargin = width;
        layoutParams.bottomMargin = height;
        this.overlay.setLayoutParams(layoutParams);
        this.root.addView(this.overlay);
        this.overlay.requestLayout();
        String language = this.root.getResources().getConfiguration().locale.getLanguage();
        String obj = this.anchor.getText().toString();
        String str = Localizer.localize(language, 17);
        ViewAnimator viewAnimator = this.callback;
        TextView textView = this.overlay;
        LabelCallback labelCallback = new LabelCallback(this, str, obj);
        ViewAnimator.animate(textView, 0, 0, 0, 0, labelCallback);
    }
}
