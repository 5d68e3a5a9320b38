/*
 * Receives the result of an app open ad load started by AppOpenAdManager.loadAd and writes it back
 * into that manager's shared fields. It clears the loading flag whether the load succeeds or
 * fails.
 */
package com.veltavo.earthquake;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback 
{

	final AppOpenAdManager manager;
	
	AdLoadCallback(AppOpenAdManager appManager)
	{
		manager = appManager;
	}
	
	@Override
	public void onAdFailedToLoad(LoadAdError error)
	{
        manager.isLoadingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.getMessage());
	}

	@Override
	public void onAdLoaded(AppOpenAd ad)
	{
		manager.appOpenAd = ad;
        manager.isLoadingAd = false;
        // Starts the four-hour freshness window that isAdAvailable checks.
        manager.loadTimeMillis = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
	}
	
}
