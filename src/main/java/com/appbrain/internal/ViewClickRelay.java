package com.appbrain.internal;

import android.view.View;

/**
 * Forwards every click, whatever view it came from, to InterstitialScreen.onAdClicked.
 */
final class ViewClickRelay implements View.OnClickListener {
    final InterstitialScreen screen;

    ViewClickRelay(InterstitialScreen interstitialScreen) {
        this.screen = interstitialScreen;
    }

    @Override
    public final void onClick(View view) {
        InterstitialScreen.onAdClicked(this.screen);
    }
}
