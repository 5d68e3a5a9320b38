/*
 * Finishes a fade-out: when the animation ends it copies the holder's text into the overlay and
 * then detaches the overlay from its root view.
 */
package com.appbrain.internal;

import android.view.animation.Animation;

/**
 * Sets the label text and removes the overlay once the fade-out animation ends.
 */
final class FadeOutListener implements Animation.AnimationListener {
    final FadeOutRunnable parent;

    FadeOutListener(FadeOutRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        LabelCallback callback = parent.holder;
        callback.overlayAttach.overlay.setText(callback.text);
        OverlayAttachClick attach = parent.holder.overlayAttach;
        // Removal waits for the end callback, so the overlay stays visible for the whole fade.
        attach.root.removeView(attach.overlay);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
