package com.appbrain.internal;

import app.core.ErrorListener;
import app.settings.MixedMessageBuilder;

/**
 * Submits an event from buildEvent(4), labelled with the throwable (its class and any message).
 */
final class ErrorReporter implements ErrorListener {

    @Override
    public final void onError(Throwable e) {
        ConfigManager m = ConfigManager.getInstance();
        MixedMessageBuilder event = ConfigManager.buildEvent(4);
        event.setLabel(e.toString());
        m.logEvent(event);
    }
}
