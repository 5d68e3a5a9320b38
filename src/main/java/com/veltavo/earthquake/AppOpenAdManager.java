/*
 * Holds one app open ad and the flags that guard loading and showing it. loadAd starts at most one
 * load at a time, and AdLoadCallback fills the fields when that load ends. showAdIfAvailable
 * either shows a fresh ad or starts a load for a later call. FullScreenContentCallback clears the
 * ad once it closes or fails to show.
 */
package com.veltavo.earthquake;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

final class AppOpenAdManager
{

    public AppOpenAdManager()
    {
        appOpenAd = null;
        isLoadingAd = false;
        isShowingAd = false;
        loadTimeMillis = 0L;
    }

    final void loadAd(final Context context)
    {
        // Returns early while a load is running or a fresh ad is held, so repeated calls do not
        // stack up requests.
        if(isLoadingAd || isAdAvailable())
            return;
        isLoadingAd = true;
        final String adUnitId = "ca-app-pub-0000000000000000/0000000000";
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), new AdLoadCallback(this));
    }

    AppOpenAd appOpenAd;
    boolean isLoadingAd;
    boolean isShowingAd;
    long loadTimeMillis;

	static void showAdIfAvailable(AppOpenAdManager manager, Activity activity)
	{
        final OnAdFinishedListener callback = new NoOpFinishedListener();
        
        // If the app open ad is already showing, do not show the ad again.
        if (manager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }

        // If the app open ad is not available yet, load the ad.
        if (!manager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            manager.loadAd(activity);
            return;
        }

        Log.d("AppOpenAdManager", "Will show ad.");
        manager.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback(manager, callback, activity));
        // Set before show so that MyApplication.onActivityStarted keeps its current activity while
        // the ad is up.
        manager.isShowingAd = true;
        manager.appOpenAd.show(activity);		
	}
	
    private boolean isAdAvailable() {
        // Fresh means held and loaded under 14400000 ms (four hours) ago. loadTimeMillis starts at
        // 0, so the null check is what rejects the initial state.
        return appOpenAd != null && (new Date()).getTime() - loadTimeMillis < 14400000L;
    }

}
