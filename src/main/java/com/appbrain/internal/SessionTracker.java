package com.appbrain.internal;

import android.os.SystemClock;

import app.core.PackageQueries;
import app.settings.EventRecord;
import app.settings.EventRecordBuilder;

import java.util.ArrayList;
import java.util.Map;

/**
 * The apps clicked in the SDK's ads: each click is queued as an event, and the app is watched
 * until it is installed (an install event is queued then) or a day has passed.
 */
final class SessionTracker {
    /** Event formats (see FormatType): an ad click and the install that follows it. */
    private static final int CLICK = 3;
    private static final int INSTALL = 4;
    private final Map clicks = new PersistentInstallMap(EventRecord.parser());

    final synchronized void record(String packageName, String query, String store) {
        EventRecordBuilder click = EventQueue.newEvent(packageName, CLICK, query, store);
        EventQueue.getInstance().addEvent(click);
        clicks.put(packageName, click.build());
    }

    /**
     * Queues an install event for each watched app that is installed now and drops the clicks a
     * day old. Returns the delay until the next look, or -1 when no app is left to watch.
     */
    final synchronized long checkInstalls() {
        long now = System.currentTimeMillis();
        for (Object packageName : new ArrayList(clicks.keySet())) {
            EventRecord click = (EventRecord) clicks.get(packageName);
            if (PackageQueries.isPackageInstalled((String) packageName)) {
                EventRecordBuilder install = (EventRecordBuilder) click.toBuilder();
                install.setFormat(INSTALL);
                install.setTimestampMillis(now);
                install.setDurationMillis(SystemClock.elapsedRealtime());
                EventQueue.getInstance().addEvent(install);
                clicks.remove(packageName);
            } else if (click.getTimestampMillis() < now - 24 * 3600 * 1000L) {
                clicks.remove(packageName);
            }
        }
        return clicks.isEmpty() ? -1 : 600000;
    }
}
