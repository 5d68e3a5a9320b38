/*
 * Fades the holder's overlay from opaque to transparent over 200 milliseconds, and a
 * FadeOutListener does the cleanup once the fade ends.
 */
package com.appbrain.internal;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Runnable that starts to fade out the overlay.
 */
final class FadeOutRunnable implements Runnable {
    final LabelCallback holder;

    FadeOutRunnable(LabelCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        View overlay = holder.overlayAttach.overlay;
        FadeOutListener listener = new FadeOutListener(this);
        Animation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(200L);
        animation.startNow();
        // The listener is attached before the view starts the animation, so its end callback
        // cannot be missed.
        animation.setAnimationListener(listener);
        overlay.startAnimation(animation);
    }
}
