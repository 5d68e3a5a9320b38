package com.appbrain.internal;

import android.app.Activity;
import android.content.Context;

import app.ads.AdLoadError;
import app.ads.AdListener;
import app.core.MainThread;
import app.settings.EventSource;
import app.settings.MetricSample;

/**
 * One interstitial: loaded (attach) when the load cap passes, shown (show) when sampling and the
 * offer cap pass, on the SDK's interstitial screen (AdUtils.show). The screen's events come back
 * through a ForwardingAdListener and reach the app's listener only while that one is current. A
 * session made to reload loads again after each close. States as in StateUtil.stateName.
 */
public final class InterstitialSession {
    final InterstitialOptions options;
    private final MetricSample loadCap;
    final AdListener listener;
    private final boolean reload;
    private int state = 1;
    private ForwardingAdListener current;
    private long loadTime;
    private Context context;
    AdRequestConfig showRequest;

    public InterstitialSession(InterstitialOptions options, MetricSample loadCap,
            AdListener listener, boolean reload) {
        this.options = options;
        this.loadCap = loadCap;
        this.listener = listener;
        this.reload = reload;
    }

    /** Loads the interstitial for the context, unless it is loaded or showing. */
    public final synchronized void attach(Context context) {
        if (state != 1) {
            return;
        }
        this.context = context.getApplicationContext();
        current = new ForwardingAdListener(this);
        state = 2;
        if (FrequencyCaps.passesIntLoadCap(loadCap)) {
            loadTime = System.currentTimeMillis();
            current.onLoaded();
        } else {
            current.onFailed(AdLoadError.NO_FILL);
        }
    }

    /**
     * Shows the loaded interstitial on the context's activity with the given chance, when the
     * offer cap passes; false when it doesn't show.
     */
    public final synchronized boolean show(Context context, MetricSample offerCap, double ratio,
            EventSource source) {
        Activity activity = MainThread.findActivity(context);
        if (state != 3 || activity == null || Math.random() >= ratio
                || !AdAvailabilityChecker.frequencyCaps.tryShowOffer(offerCap, loadTime)) {
            return false;
        }
        state = 5;
        showRequest = new AdRequestConfig(options, source);
        showRequest.activity = activity;
        showRequest.listener = current;
        MainThread.runOnMainThread(new ShowRunnable(this));
        return true;
    }

    final synchronized boolean isCurrent(AdListener forwarding) {
        return forwarding == current;
    }

    static boolean acceptLoaded(InterstitialSession session, AdListener forwarding) {
        synchronized (session) {
            if (!session.isCurrent(forwarding) || session.state != 2) {
                return false;
            }
            session.state = 3;
            return true;
        }
    }

    static boolean acceptShown(InterstitialSession session, AdListener forwarding) {
        return session.isCurrent(forwarding);
    }

    static boolean acceptClicked(InterstitialSession session, AdListener forwarding) {
        return session.isCurrent(forwarding);
    }

    /** A failed load or screen ends the current interstitial. */
    static boolean acceptFailed(InterstitialSession session, AdListener forwarding) {
        synchronized (session) {
            if (!session.isCurrent(forwarding)) {
                return false;
            }
            session.state = 1;
            session.current = null;
            return true;
        }
    }

    /** The current interstitial closed: the session is free again, or reloads. */
    static void release(InterstitialSession session) {
        synchronized (session) {
            session.current = null;
            session.state = session.reload ? 4 : 1;
        }
        if (session.reload) {
            MainThread.post(new InterstitialReloadRunnable(session));
        }
    }

    /** Runs the load a reloading session scheduled. */
    static void reload(InterstitialSession session) {
        synchronized (session) {
            if (session.state != 4) {
                return;
            }
            session.state = 1;
        }
        session.attach(session.context);
    }
}
