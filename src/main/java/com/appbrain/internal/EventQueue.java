/*
 * Queues app events for delivery and serves as a single shared queue through SendEventsHolder.
 * logEvent builds a record with newEvent and appends it to a synchronized list backed by
 * PersistentEventList. flushPending passes each queued record to AdDataStore.getEventData. It
 * drops records that get a response and keeps the rest for a later flush. recordClick writes to
 * the SessionTracker and asks ServiceScheduler to schedule at once.
 */
package com.appbrain.internal;

import android.os.SystemClock;
import app.core.AppLog;
import app.core.PrefsManager;
import app.settings.EventRecord;
import app.settings.EventRecordBuilder;
import app.settings.RequestOptions;
import java.util.Collections;
import java.util.List;

public final class EventQueue {
    final SessionTracker tracker;
    private final List pending;

    private EventQueue() {
        this.tracker = new SessionTracker();
        this.pending = Collections.synchronizedList(new PersistentEventList(EventRecord.parser()));
    }

    /**
     * The int argument is ignored. It only gives SendEventsHolder a package-visible way to reach
     * the private constructor.
     */
    EventQueue(int i) {
        this();
    }

    public static EventQueue getInstance() {
        return SendEventsHolder.instance;
    }

    static EventRecordBuilder newEvent(String name, int format, String label, String description) {
        EventRecordBuilder event = EventRecord.newBuilder();
        event.setName(name);
        event.setFormat(format);
        // The duration field gets SystemClock.elapsedRealtime(), which is time since boot, while
        // the timestamp field gets wall-clock time.
        event.setDurationMillis(SystemClock.elapsedRealtime());
        event.setTimestampMillis(System.currentTimeMillis());
        event.setLabel(label);
        event.setDescription(description);
        return event;
    }

    static boolean flushPending(EventQueue eventQueue) {
        synchronized (eventQueue) {
            // Iterating over an array snapshot lets records be removed from the live list inside
            // the loop. Records added during the flush are left for the next flush.
            for (EventRecord eventRecord : (EventRecord[]) eventQueue.pending.toArray(new EventRecord[0])) {
                RequestOptions eventData;
                try {
                    eventData = AdDataStore.getInstance().getEventData(eventRecord);
                } catch (Exception e) {
                    // One failure ends the whole flush with false. Records already removed stay
                    // removed and the rest stay queued.
                    return false;
                }
                // Events without a response stay queued for a later flush.
                if (eventData == null) {
                    AppLog.warn("Empty response saving SendAppEvent");
                } else {
                    eventQueue.pending.remove(eventRecord);
                }
            }
        }
        return true;
    }

    /** Reads the stored events now (ManifestChecker does it in the background at start). */
    final void load() {
        // The result of size() is discarded; only the call itself matters here.
        pending.size();
    }

    public final void postTask(Runnable runnable) {
        // The runnable goes to PrefsManager.runAfterInit wrapped in a FlushRunner together with
        // this queue.
        PrefsManager.getInstance().runAfterInit(new FlushRunner(this, runnable));
    }

    final void recordClick(String packageName, String source, String campaign) {
        this.tracker.record(packageName, source, campaign);
        // Every recorded click calls ServiceScheduler.schedule with 0L.
        ServiceScheduler.schedule(0L);
    }

    final void addEvent(EventRecordBuilder eventRecordBuilder) {
        EventRecord eventRecord = (EventRecord) eventRecordBuilder.build();
        this.pending.add(eventRecord);
    }

    public final void logEvent(String name, int format, String label, String description,
            boolean enabled) {
        EventRecordBuilder event = newEvent(name, format, label, description);
        // The enabled flag is set only for format 4 and only when enabled is true.
        if (format == 4 && enabled) {
            event.setEnabled();
        }
        addEvent(event);
    }
}
