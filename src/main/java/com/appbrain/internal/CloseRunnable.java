package com.appbrain.internal;

/**
 * The page's close() on the main thread: the bridge's callback dismisses the offerwall. Kind 1
 * (close) is the only kind posted.
 */
final class CloseRunnable implements Runnable {
    final WebAdBridge owner;

    CloseRunnable(int kind, WebAdBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.callback.onClose();
    }
}
