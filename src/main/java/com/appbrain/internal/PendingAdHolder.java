/*
 * Keeps one pending callback in a volatile field; dispatchPending, when one is set, hands it to
 * the main thread.
 */
package com.appbrain.internal;

import app.core.MainThread;

final class PendingAdHolder {
    volatile Callback pendingAd;

    static void dispatchPending(PendingAdHolder holder) {
        Callback pending = holder.pendingAd;
        if (pending != null) {
            MainThread.runOnMainThread(new CallbackRunnable(pending));
        }
    }
}
