package com.appbrain.internal;

import app.core.AppLog;
import app.core.Dispatcher;
import app.core.MainThread;
import app.settings.EnvelopeMessage;
import app.settings.EnvelopeMessageBuilder;
import app.settings.SessionConfigBuilder;
import app.settings.RequestOptions;
import app.settings.SessionConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploads the SDK's stats to the API server ("up"): counts, events such as error reports, and the
 * ping that asks for the server's settings. Each task runs on this manager's own thread and adds
 * its envelope to one batch, which is sent, and the settings in the reply applied, once the delay
 * the task gives to schedule has passed.
 */
final class ConfigManager implements Runnable {
    private static final ConfigManager instance = new ConfigManager();
    /** For an event type, how many more such events this run may send; no entry means no limit. */
    final Map counts = new HashMap();
    private final Dispatcher dispatcher = new Dispatcher();
    /** The envelopes added since the last send; null when there are none. */
    private EnvelopeMessageBuilder batch;

    private ConfigManager() {
        // Error reports (type 4, see ErrorReporter): at most 10 a run.
        counts.put(4, 10);
    }

    static ConfigManager getInstance() {
        return instance;
    }

    static EnvelopeMessageBuilder newEventConfigBuilder() {
        return EnvelopeMessage.getDefaultBuilder();
    }

    /** An event of the given type (its priority), stamped now. */
    static SessionConfigBuilder buildEvent(int type) {
        SessionConfigBuilder event = SessionConfig.newBuilder();
        event.setPriority(type);
        event.setTimestampMillis(System.currentTimeMillis());
        return event;
    }

    /** Adds the envelope to the batch; called by the tasks, on the manager's thread. */
    static void sendEnvelope(EnvelopeMessage message) {
        if (instance.batch == null) {
            instance.batch = newEventConfigBuilder();
        }
        instance.batch.mergeFrom(message);
    }

    /** The batch goes out after the delay, with whatever has joined it by then. */
    static void schedule(ConfigManager manager, long delay) {
        MainThread.postDelayed(new DeferredCall(manager), delay);
    }

    static void process(ConfigManager manager) {
        manager.dispatcher.post(manager);
    }

    /** The ping: the next batch asks the server for its settings. */
    final void refresh() {
        StatsManager.recordPing();
        dispatcher.post(new ConfigRefresher(this));
    }

    final void sendCount(String name, int count) {
        dispatcher.post(new SendCountRunnable(this, name, count));
    }

    final void logEvent(SessionConfigBuilder event) {
        dispatcher.post(new ImpressionCountTask(this, (SessionConfig) event.build(), 10000L));
    }

    /** Sends the batch, if any, and applies the settings the server answers with. */
    @Override
    public final void run() {
        if (batch == null) {
            return;
        }
        EnvelopeMessage message = (EnvelopeMessage) batch.build();
        batch = null;
        try {
            RequestOptions reply = UpdateFetcher.getInstance().fetchUp(message);
            if (reply != null && reply.hasSettings()) {
                StatsManager.getInstance().update(reply.getSettings());
            }
        } catch (Exception e) {
            AppLog.info("Sending stats failed: " + e);
        }
    }
}
