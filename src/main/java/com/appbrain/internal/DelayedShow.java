package com.appbrain.internal;

final class DelayedShow implements Runnable {
    final RedirectScreen screen;
    final String url;

    DelayedShow(RedirectScreen redirectScreen, String str) {
        this.screen = redirectScreen;
        this.url = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.screen.cancelTimeout();
        RedirectScreen.access$300(this.screen);
        // The error view is shown before the checks below, so when errors are not suppressed the
        // URL is never opened.
        if (!AdUtils.suppressErrorView()) {
            this.screen.errorView.setVisibility(0);
        }
        // The screen closes only when it is still open, no error shows and openUrl succeeded.
        if (this.screen.isClosed() || this.screen.errorView.getVisibility() == 0 || !UrlUtil.openUrl(this.screen.getTargetContext(), this.url, this.screen.redirectInfo)) {
            return;
        }
        this.screen.close();
    }
}
