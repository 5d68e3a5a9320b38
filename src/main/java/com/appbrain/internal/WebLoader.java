package com.appbrain.internal;

/**
 * Loads a server alert's web page (AlertWebViewManager, job S12); here only what the offerwall's
 * DispatchRunnable calls: cancel() stops its pending load.
 */
final class WebLoader {
    volatile boolean cancelled;

    final void cancel() {
        cancelled = true;
    }
}
