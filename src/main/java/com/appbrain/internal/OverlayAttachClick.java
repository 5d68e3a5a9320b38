/*
 * On a click, places an overlay TextView exactly over an anchor view inside a root RelativeLayout.
 * It then animates the overlay's margins to zero so that it grows to fill the root, and passes a
 * localized label and the anchor's text to a LabelCallback. The overlay is attached only once:
 * while it has a parent, clicks are ignored.
 */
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
    final ViewAnimator animator;

    OverlayAttachClick(TextView overlay, AdView anchor, RelativeLayout root, ViewAnimator animator) {
        this.overlay = overlay;
        this.anchor = anchor;
        this.root = root;
        this.animator = animator;
    }

    @Override
    public final void onClick(View view) {
        if (this.overlay.getParent() != null) {
            return;
        }
        // Starts from the anchor's gaps to the four edges of its parent. For example, an anchor at
        // left 10 inside a group at left 20 in root gives a leftMargin of 30.
        ViewGroup parent = (ViewGroup) this.anchor.getParent();
        int left = this.anchor.getLeft();
        int top = this.anchor.getTop();
        int right = parent.getWidth() - this.anchor.getRight();
        int bottom = parent.getHeight() - this.anchor.getBottom();
        ViewGroup group = parent;
        // The anchor must lie inside root, since the walk stops only on reaching it.
        while (group != this.root) {
            ViewGroup outer = (ViewGroup) group.getParent();
            left += group.getLeft();
            top += group.getTop();
            right += outer.getWidth() - group.getRight();
            bottom += outer.getHeight() - group.getBottom();
            group = outer;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        layoutParams.rightMargin = right;
        layoutParams.bottomMargin = bottom;
        this.overlay.setLayoutParams(layoutParams);
        this.root.addView(this.overlay);
        this.overlay.requestLayout();
        String language = this.root.getResources().getConfiguration().locale.getLanguage();
        String anchorText = this.anchor.getText().toString();
        String label = Localizer.localize(language, 17);
        LabelCallback labelCallback = new LabelCallback(this, label, anchorText);
        // Target margins of zero make the overlay fill root.
        ViewAnimator.animateMargins(this.overlay, 0, 0, 0, 0, labelCallback);
    }
}
