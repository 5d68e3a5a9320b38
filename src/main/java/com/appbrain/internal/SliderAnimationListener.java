package com.appbrain.internal;

import android.view.animation.Animation;

/**
 * Once a slider has slid in, the next one needs no wait for an exit animation.
 */
final class SliderAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
        SliderUtil.clearPending();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
