/*
 * Reacts to the full-screen app open ad being dismissed, failing to show or showing. In the first
 * two cases it resets AppOpenAdManager's ad and showing flag and then starts the next load.
 */
package com.veltavo.earthquake;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;

import java.util.Objects;

final class FullScreenContentCallback extends com.google.android.gms.ads.FullScreenContentCallback 
{

	final AppOpenAdManager manager;
	final OnAdFinishedListener callback;
	final Activity activity;
	
	FullScreenContentCallback(AppOpenAdManager appManager, final OnAdFinishedListener listener, Activity activity)
	{
        manager = appManager;
        callback = listener;
        this.activity = activity;
	}

    public final void onAdDismissedFullScreenContent() {
        // Dropping the ad first makes isAdAvailable false, so the loadAd call below is not
        // skipped.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        Objects.requireNonNull(callback);

        // Preload the next ad.
		manager.loadAd(activity);
    }

    public final void onAdFailedToShowFullScreenContent(AdError error) {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.getMessage());
        // The listener is only null-checked; no method is called on it.
        Objects.requireNonNull(callback);
        manager.loadAd(activity);
    }

    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
	
}
