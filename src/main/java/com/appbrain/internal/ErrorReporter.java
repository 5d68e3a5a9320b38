package com.appbrain.internal;

import app.core.ErrorListener;
import app.settings.MixedMessageBuilder;

/**
 * Submits an event from createEvent(4), labelled with the throwable's message, which getMessage
 * may return as null.
 */
final class ErrorReporter implements ErrorListener {

    @Override
    public final void onError(Throwable e) {
        ConfigManager m = ConfigManager.getInstance();
        MixedMessageBuilder event = ConfigManager.createEvent(4);
        event.setLabel(e.getMessage());
        m.submit(event);
    }
}
