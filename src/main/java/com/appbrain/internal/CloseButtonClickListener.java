/*
 * Click listener that closes the given InterstitialScreen on every click of its view.
 */
package com.appbrain.internal;

import android.view.View;

final class CloseButtonClickListener implements View.OnClickListener {
    final InterstitialScreen screen;

    CloseButtonClickListener(InterstitialScreen interstitialScreen) {
        this.screen = interstitialScreen;
    }

    @Override
    public final void onClick(View view) {
        this.screen.close();
    }
}
