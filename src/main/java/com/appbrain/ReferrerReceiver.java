package com.appbrain;

import com.appbrain.internal.EventQueue;

import app.core.AppContext;

/**
 * The app's install referrer, once InstallReferrerTracker has it from the store.
 */
public final class ReferrerReceiver {
    /** Queues the app's own install event (format 4) with the referrer for the server. */
    public static void handleReferrer(String referrer) {
        EventQueue.getInstance().logEvent(AppContext.getAppContext().getPackageName(), 4, referrer, "", true);
    }
}
