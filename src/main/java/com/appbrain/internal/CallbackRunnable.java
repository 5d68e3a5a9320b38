/*
 * Adapts a Callback to Runnable so it can be posted; each run invokes the stored callback's call
 * once.
 */
package com.appbrain.internal;

final class CallbackRunnable implements Runnable {
    final Callback callback;

    CallbackRunnable(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.call();
    }
}
