/*
 * RedirectScreen.handleUrl posts this once it meets a non-web URL; running it stops the WebView
 * and hands the stored target to onLoadFinished.
 */
package com.appbrain.internal;

import android.view.View;

final class OpenTargetRunnable implements Runnable {
    final RedirectScreen screen;

    OpenTargetRunnable(RedirectScreen redirectScreen) {
        this.screen = redirectScreen;
    }

    @Override
    public final void run() {
        // Stops the WebView before the target opens, so it loads no further pages behind the
        // screen.
        this.screen.stopLoading();
        RedirectScreen.onLoadFinished(this.screen);
        // The status view becomes visible only when not headless.
        if (!AdUtils.isHeadless()) {
            this.screen.statusView.setVisibility(View.VISIBLE);
        }
    }
}
