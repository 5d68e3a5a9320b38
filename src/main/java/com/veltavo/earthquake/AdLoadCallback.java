package com.veltavo.earthquake;

import android.util.Log;

import java.util.Date;

/**
 * Both outcomes clear isLoadingAd, so the next loadAd call can request again.
 */
final class AdLoadCallback extends a2.b_2 
{

	final AppOpenAdManager manager;
	
	AdLoadCallback(AppOpenAdManager appManager)
	{
		manager = appManager;
	}
	
	@Override
	public void e(q1.d_2 error)
	{
        manager.isLoadingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.c());
	}

	@Override
	public void f(Object loaded)
	{
		s1.a_2 ad = (s1.a_2) loaded;
		manager.appOpenAd = ad;
        manager.isLoadingAd = false;
        // Starts the 4-hour expiry that isAdAvailable checks.
        manager.loadTimeMillis = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
	}
	
}
