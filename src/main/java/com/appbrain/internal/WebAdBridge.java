package com.appbrain.internal;

import android.app.Activity;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import ads.AdId;
import com.appbrain.KeepClass;
import app.core.AppLog;
import app.core.BackgroundTask;
import app.core.MainThread;
import app.settings.Config;
import app.settings.QueryRequestBuilder;
import app.settings.QueryRequest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

/**
 * Javascript interface of the offer wall web page.
 */
public class WebAdBridge implements KeepClass {
    private final boolean tracking;
    private final AdId adId;
    final QueryRequestBuilder offerData = QueryRequest.newBuilder();
    /** The loaded offers, once available. */
    RequestState offerResult = null;
    /** 1: offers not requested yet, 2: offers returned, 3: impression sent, 4: no tracking. */
    private volatile int state = 1;
    /** The time when the offers were returned to the Javascript. */
    private long startTime;
    final AdCallback callback;
    final Activity activity;

    public WebAdBridge(Activity activity, boolean tracking, AdCallback callback, AdId adId) {
        this.activity = activity;
        this.callback = callback;
        this.tracking = tracking;
        this.adId = adId;
    }

    /**
     * Decodes Base64, gunzips and parses as Config. Bad Base64 throws IllegalArgumentException and
     * bad gzip or proto data IOException; both are logged and give null.
     */
    static Config decodeImpData(String impData) {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(impData, Base64.DEFAULT)))) {
            return Config.parseFrom(in);
        } catch (IOException | IllegalArgumentException e) {
            AppLog.warn("Error decoding imp data " + e.getMessage());
        }
        return null;
    }

    /**
     * Offers can be shown only if setNoTracking was not called, details are set and the title is
     * neither "error" nor "nosend".
     */
    final boolean canShow() {
        if (state == 4 || !offerData.hasQuery()) {
            return false;
        }
        String title = offerData.getQuery();
        return !"error".equals(title) && !"nosend".equals(title);
    }

    final void sendImpression() {
        // Sends the impression at most once, and only after the offers were returned.
        if (state == 1) {
            // The offers were not requested yet.
            return;
        }
        // The check and the move to state 3 share one lock, so two concurrent callers cannot both
        // get past.
        synchronized (this) {
            if (!canShow()) {
                return;
            }
            if (state == 3) {
                return;
            }
            state = 3;
        }
        if (tracking) {
            // Milliseconds since the offers were returned, or -1 if startTime was never set.
            // Example: returned at 5000, now 7500, gives 2500.
            long elapsed = startTime > 0 ? SystemClock.elapsedRealtime() - startTime : -1L;
            offerData.setTimestamp(elapsed);
        }
        QueryRequest request = (QueryRequest) offerData.build();
        new ShowStatusTask(request).execute();
    }

    @JavascriptInterface
    public void appClicked(String url, String packageName, String source, String campaign,
            int launchFlags) {
        // Javascript calls arrive off the main thread, so the work is posted there.
        MainThread.post(new SendEventTask(this, url, packageName, source, campaign, launchFlags));
    }

    @JavascriptInterface
    public void close() {
        MainThread.post(new CloseRunnable(1, this));
    }

    @JavascriptInterface
    public void debugLog(String s) {
    }

    @JavascriptInterface
    public String getAdIdString() {
        // The page gets an empty string when there is no ad id.
        return adId == null ? "" : adId.toString();
    }

    @JavascriptInterface
    public int getSdkVersion() {
        return 200;
    }

    @JavascriptInterface
    public String getShowableOffers() {
        if (state != 1) {
            // The offers were already returned, or tracking is off.
            return "false";
        }
        // Waits at most 2300 ms in total; each wait uses only the time left, so interrupts and
        // early wakeups don't extend the deadline. Whoever sets offerResult must notify on
        // RequestState.class to end the wait early.
        long absTimeout = SystemClock.elapsedRealtime() + 2300L;
        synchronized (RequestState.class) {
            while (offerResult == null) {
                long timeout = absTimeout - SystemClock.elapsedRealtime();
                if (timeout <= 0) {
                    break;
                }
                try {
                    RequestState.class.wait(timeout);
                } catch (InterruptedException ignore) {
                    // We will check again if offerResult is null.
                }
            }
        }
        RequestState result = offerResult;
        // The impression is recorded whether or not offers arrived.
        StatsManager.recordOfferwallImpression();
        String ret;
        // A missing or invalid result clears the items and gives the page "false".
        if (result != null && result.valid) {
            offerData.addAllTags(result.packages);
            offerData.setPriority(result.installedCount);
            JSONArray array = new JSONArray();
            for (String url : result.urls) {
                array.put(url);
            }
            ret = array.toString();
        } else {
            offerData.addDefaultTag();
            ret = "false";
        }
        // Store the current time: the time the result was sent.
        startTime = SystemClock.elapsedRealtime();
        // From here on, further calls return "false" and sendImpression may go ahead.
        state = 2;
        if (!tracking && canShow()) {
            // Without tracking, run the show task as soon as the result is sent.
            BackgroundTask.runInBackground(new ShowTask(this));
        }
        return ret;
    }

    @JavascriptInterface
    public boolean openInBrowser(String url) {
        // True when the browser was started.
        return UrlUtil.tryOpen(activity, Uri.parse(url));
    }

    @JavascriptInterface
    public void setImpressionParams(String impParams) {
        MainThread.post(new LoadOffersTask(this, impParams));
    }

    @JavascriptInterface
    public void setVisibleAppIndex(int index) {
        MainThread.post(new SetVisibleAppRunnable(this, index));
    }

    @JavascriptInterface
    public void showOfferWall() {
        MainThread.post(new ShowOfferWallRunnable(this));
    }

    @JavascriptInterface
    public void startDebugLog() {
    }

    public void setNoTracking() {
        state = 4;
    }
}
