package com.veltavo.earthquake;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.a0_2;

import com.veltavo.earthquake.activity.EarthActivity;

/**
 * Callbacks for one showing of an app open ad.
 */
final class FullScreenContentCallback extends a0_2 
{

	final AppOpenAdManager manager;
	final OnAdFinishedListener callback;
	final Activity activity;
	
	FullScreenContentCallback(AppOpenAdManager appManager, final OnAdFinishedListener listener, Activity activity)
	{
        super(2);
        manager = appManager;
        callback = listener;
        this.activity = activity;
	}

    /**
     * The used ad is dropped and isShowingAd cleared before loadAd, because loadAd does nothing
     * while an ad is still available.
     */
    public final void t() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        callback.getClass();
        
        if(activity instanceof EarthActivity) {
		} else {
		}
        // Preload the next ad.
		manager.loadAd(activity);
    }

    /**
     * The ad that failed to show is dropped too, so it is not shown again; a new one is requested.
     */
    public final void v(q1.a_2 error) {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", (new StringBuilder("onAdFailedToShowFullScreenContent: ")).append(error.c()).toString());
        callback.getClass();
        manager.loadAd(activity);
    }

    public final void z() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
	
}
