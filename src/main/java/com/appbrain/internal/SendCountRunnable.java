/*
 * Wraps a name and a count in a tally entry, sends it in a new event envelope, and then schedules
 * the manager again with 10000.
 */
package com.appbrain.internal;

import app.settings.EnvelopeMessage;
import app.settings.EnvelopeMessageBuilder;
import app.settings.TallyMessage;
import app.settings.TallyMessageBuilder;

/**
 * Runnable that adds a count entry to a new event envelope and sends it.
 */
final class SendCountRunnable implements Runnable {
    final ConfigManager manager;
    final String name;
    final int count;

    SendCountRunnable(ConfigManager manager, String name, int count) {
        this.manager = manager;
        this.name = name;
        this.count = count;
    }

    @Override
    public final void run() {
        TallyMessageBuilder builder = TallyMessage.newBuilder();
        builder.setLabel(this.name);
        builder.setColIndex(this.count);
        EnvelopeMessageBuilder config = ConfigManager.newEventConfigBuilder();
        config.addItems(builder);
        ConfigManager.sendEnvelope((EnvelopeMessage) config.build());
        // Rescheduling follows every send and uses the fixed 10000, not a time chosen by the
        // caller as in ImpressionCountTask.
        ConfigManager.schedule(this.manager, 10000L);
    }
}
