package com.appbrain.internal;

import app.core.ErrorListener;
import app.settings.SessionConfigBuilder;

/**
 * Submits an event from buildEvent(4), labelled with the throwable (its class and any message).
 */
final class ErrorReporter implements ErrorListener {

    @Override
    public final void onError(Throwable e) {
        report(null, e);
    }

    /** The same report for a failure of the SDK's own work, led by where it happened. */
    static void report(String where, Throwable e) {
        ConfigManager manager = ConfigManager.getInstance();
        SessionConfigBuilder event = ConfigManager.buildEvent(4);
        event.setLabel(where == null ? e.toString() : where + " " + e);
        manager.logEvent(event);
    }
}
