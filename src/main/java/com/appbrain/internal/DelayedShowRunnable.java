package com.appbrain.internal;

final class DelayedShowRunnable implements Runnable {
    final RedirectScreen screen;

    DelayedShowRunnable(RedirectScreen redirectScreen) {
        this.screen = redirectScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.screen.stopLoading();
        RedirectScreen.onLoadFinished(this.screen);
        // The status view becomes VISIBLE (0) only when not headless.
        if (!AdUtils.isHeadless()) {
            this.screen.statusView.setVisibility(0);
        }
    }
}
