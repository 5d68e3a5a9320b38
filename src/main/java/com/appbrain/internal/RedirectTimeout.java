package com.appbrain.internal;

import android.view.View;

final class RedirectTimeout implements Runnable {
    final RedirectScreen screen;
    final String url;

    RedirectTimeout(RedirectScreen screen, String url) {
        this.screen = screen;
        this.url = url;
    }

    @Override
    public final void run() {
        this.screen.cancelTimeout();
        RedirectScreen.hideProgress(this.screen);
        // The stalled page shows the error view, which stays when the URL can't be opened either.
        if (!AdUtils.suppressErrorView()) {
            this.screen.errorView.setVisibility(View.VISIBLE);
        }
        // The screen closes only when it is still open and openUrl succeeded.
        if (this.screen.isClosed() || !UrlUtil.openUrl(this.screen.getTargetContext(), this.url, this.screen.redirectInfo)) {
            return;
        }
        this.screen.close();
    }
}
