/*
 * Reads loader when it runs rather than when it is built, so a loader replaced later is the one
 * refreshed.
 */
package com.appbrain.internal;

/**
 * Refreshes the session's loader.
 */
final class ViewRefreshRunner implements Runnable {
    final OfferwallView viewHolder;

    ViewRefreshRunner(OfferwallView viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void run() {
        viewHolder.loader.refresh();
    }
}
