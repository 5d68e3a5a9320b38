/*
 * Sends the session config in a fresh event envelope unless the remaining count for its priority
 * is used up, then schedules the manager again with the stored time.
 */
package com.appbrain.internal;

import app.settings.EnvelopeMessage;
import app.settings.EnvelopeMessageBuilder;
import app.settings.SessionConfig;

/**
 * Adds the session config to a new event envelope and sends it, limited by the
 * remaining count for its priority.
 */
final class ImpressionCountTask implements Runnable {
    final ConfigManager manager;
    final SessionConfig offer;
    final long time;

    ImpressionCountTask(ConfigManager manager, SessionConfig offer, long time) {
        this.manager = manager;
        this.offer = offer;
        this.time = time;
    }

    @Override
    public final void run() {
        if (offer.hasPriority()) {
            Integer remaining = (Integer) manager.counts.get(offer.getPriority());
            // No entry means no cap. A stored count drops by one per send, so 2 allows two more
            // sends. At 0 the offer is dropped and nothing is rescheduled.
            if (remaining != null) {
                if (remaining <= 0) {
                    return;
                }
                manager.counts.put(offer.getPriority(), remaining - 1);
            }
        }
        EnvelopeMessageBuilder builder = ConfigManager.newEventConfigBuilder();
        builder.addExtras(offer);
        ConfigManager.sendEnvelope((EnvelopeMessage) builder.build());
        ConfigManager.schedule(manager, time);
    }
}
