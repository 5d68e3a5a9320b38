/*
 * Decides whether to show an interstitial when a triggering event fires. tryShowInterstitial
 * rebuilds the list of configured interstitial events from stored settings, adjusted by a stored
 * mode setting. It then walks the list in order until one event that matches the triggered mode
 * and the activity filter shows successfully. The time of that success is kept, so further
 * attempts within two seconds are dropped. The method is synchronized, so the check and update of
 * lastShownTime never interleave between threads.
 */
package com.appbrain.internal;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import androidx.fragment.app.IntEnums;
import app.ads.ConfigNames;
import ads.InterstitialBuilder;
import ads.ScreenType;
import app.core.AppLog;
import app.core.PrefsManager;
import com.google.protobuf.InvalidProtocolBufferException;
import app.settings.UserEventBuilder;
import app.settings.EventList;
import app.settings.EventSource;
import app.settings.MetricSample;
import app.settings.TimeoutConfig;
import app.settings.TimeoutConfigBuilder;
import app.settings.UserEvent;

import java.util.ArrayList;
import java.util.Iterator;

public final class InterstitialScheduler {
    /**
     * Elapsed-realtime of the last successful show. It starts at Long.MIN_VALUE, so the first call
     * is never throttled.
     */
    private long lastShownTime;
    /**
     * Checked first in tryShowInterstitial; while it is false, every call returns at once.
     */
    private boolean enabled;

    /**
     * Rebuilds the list from stored settings on every call. Data that
     * can't be decoded or parsed yields an empty list instead of an exception.
     */
    private static ArrayList loadInterstitialEvents() {
        ArrayList eventList = new ArrayList();
        String encodedEvents = StatsManager.getString("actintevts", null);
        if (encodedEvents != null) {
            try {
                eventList.addAll(EventList.parseFrom(Base64.decode(encodedEvents, Base64.URL_SAFE)).getEventsList());
            } catch (InvalidProtocolBufferException | IllegalArgumentException ignored) {
            }
        }
        // The stored "usrcmbtr_conf" index picks one of IntEnums.values(3), and a negative or too
        // large index falls back to the first entry. For example, conf 5 against three values
        // gives modes[0].
        int[] modes = IntEnums.values(3);
        int conf = StatsManager.getInt("usrcmbtr_conf", 0);
        int configuredMode = conf >= 0 && conf < modes.length ? modes[conf] : modes[0];
        // Mode 3 adds a default-built event when no event with mode number 1 is stored. Mode 2
        // removes every event with mode number 1. Mode 1 keeps the list as stored, and any other
        // mode is logged and also keeps it.
        if (configuredMode == 3) {
            boolean hasComeback = false;
            for (UserEvent event : (ArrayList<UserEvent>) eventList) {
                int mode = event.getModeNumber();
                if (mode == 1) {
                    hasComeback = true;
                    break;
                }
            }
            if (!hasComeback) {
                UserEventBuilder builder = UserEvent.createBuilder();
                TimeoutConfigBuilder timeoutBuilder = TimeoutConfig.newBuilder();
                timeoutBuilder.setDefaultTimeout();
                builder.setTimeout(timeoutBuilder);
                builder.setMode();
                builder.setEventName();
                builder.setValue();
                UserEvent comebackEvent = (UserEvent) builder.build();
                eventList.add(comebackEvent);
            }
        } else if (configuredMode == 2) {
            Iterator iterator = eventList.iterator();
            while (iterator.hasNext()) {
                if (((UserEvent) iterator.next()).getModeNumber() == 1) {
                    iterator.remove();
                }
            }
        } else if (configuredMode != 1) {
            AppLog.warn("Unhandled config: " + ConfigNames.nameOf(configuredMode));
        }
        return eventList;
    }

    final synchronized void tryShowInterstitial(Context context, int triggeredMode, ActivityFilter activityFilter) {
        if (!this.enabled) {
            return;
        }
        // If the last success was under 2000 ms ago, nothing is tried. For example, with the last
        // show at 10000 ms and now at 11500 ms, 10000 > 9500, so the call returns.
        if (this.lastShownTime > SystemClock.elapsedRealtime() - 2000) {
            return;
        }
        ArrayList events = loadInterstitialEvents();
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            UserEvent interstitialEvent = (UserEvent) iterator.next();
            // Only events whose mode number equals triggeredMode and that the filter accepts are
            // tried.
            if (interstitialEvent.getModeNumber() != triggeredMode || !activityFilter.matches(interstitialEvent)) {
                continue;
            }
            InterstitialBuilder builder = new InterstitialBuilder();
            builder.setCustomAnalytics(interstitialEvent.getEventName());
            // A level of 1 forces fullscreen and a level of 2 forces a dialog. Any other level, or
            // no level, leaves the builder's screen type untouched.
            if (interstitialEvent.hasLevel()) {
                if (interstitialEvent.getLevel() == 1) {
                    builder.setScreenType(ScreenType.FULLSCREEN);
                } else if (interstitialEvent.getLevel() == 2) {
                    builder.setScreenType(ScreenType.DIALOG);
                }
            }
            // A missing params, extras or value falls back to a default from FrequencyCaps or
            // AdUtils.
            MetricSample params = interstitialEvent.hasParams() ? interstitialEvent.getParams() : FrequencyCaps.intLoadConfig();
            MetricSample extras = interstitialEvent.hasExtras() ? interstitialEvent.getExtras() : FrequencyCaps.offerwallConfig();
            double ratio = interstitialEvent.hasValue() ? interstitialEvent.getValue() : AdUtils.defaultRatio();
            EventSource source = null;
            // The mode is mapped through InterstitialEventCases.byType to pick the EventSource. An
            // unmapped case is only logged, and the show still goes ahead with a null source.
            int eventCase = InterstitialEventCases.byType[IntEnums.ordinal(interstitialEvent.getModeNumber())];
            if (eventCase == 1) {
                source = EventSource.USER_COMEBACK_INTERSTITIAL_EVENT;
            } else if (eventCase == 2) {
                source = EventSource.ACTIVITY_STARTED_INTERSTITIAL_EVENT;
            } else {
                AppLog.info("Missing OfferWallSource for InterstitialEventType " + StateUtil.eventName(interstitialEvent.getModeNumber()));
            }
            InterstitialSession session = new InterstitialSession(new InterstitialOptions(builder), params, null, false);
            session.attach(context);
            boolean success = session.show(context, extras, ratio, source);
            // The first successful show ends the loop and restarts the throttle; a failed show
            // moves on to the next matching event.
            if (success) {
                this.lastShownTime = SystemClock.elapsedRealtime();
                break;
            }
        }
    }

    /**
     * Starts enabled, with no previous show recorded.
     */
    InterstitialScheduler() {
        this.enabled = true;
        this.lastShownTime = Long.MIN_VALUE;
    }
}
