package com.appbrain.internal;

/** The page's showOfferWall() on the main thread, handed to the bridge's callback. */
final class ShowOfferWallRunnable implements Runnable {
    final WebAdBridge owner;

    ShowOfferWallRunnable(WebAdBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.callback.onShowOfferWall();
    }
}
