/*
 * Application class that sets up app open ads unless its process name contains "remote". It
 * initializes the ads SDK and tracks the latest started activity. On each process-wide ON_START it
 * asks AppOpenAdManager to show an ad unless the "premium" preference is set. onCreate registers
 * the callbacks and creates the manager they read.
 */
package com.veltavo.earthquake;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;

public class MyApplication
    extends Application
    implements Application.ActivityLifecycleCallbacks, LifecycleObserver
{

    /**
     * Created at the end of onCreate and left null in a process skipped by the remote check.
     */
    private AppOpenAdManager appOpenAdManager;

    /** Current activity. */
    private Activity currentActivity;

    public MyApplication()
    {
    }

    public final void onActivityCreated(Activity activity, Bundle savedState)
    {
    }

    public final void onActivityDestroyed(Activity activity)
    {
    }

    public final void onActivityPaused(Activity activity)
    {
    }

    public final void onActivityResumed(Activity activity)
    {
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }

    public final void onActivityStarted(Activity activity)
    {
        // While an ad is showing, an activity that starts is not stored, so currentActivity keeps
        // the one that was current before the ad.
        if (!appOpenAdManager.isShowingAd)
        {
            currentActivity = activity;
        }
    }

    public final void onActivityStopped(Activity activity)
    {
    }

    public final void onCreate()
    {
        super.onCreate();
        // Skip ad setup in the remote process.
        String processName = null;
        // Application.getProcessName exists from API 28. Earlier versions find the name by
        // matching this pid among the running processes; if nothing matches, processName stays null
        // and is treated as the main process.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            processName = Application.getProcessName();
        }
        else
        {
            int pid = Process.myPid();
            ActivityManager activityManager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
            for(ActivityManager.RunningAppProcessInfo runningAppProcessInfo : activityManager.getRunningAppProcesses())
            {
                if(runningAppProcessInfo.pid == pid)
                {
                    processName = runningAppProcessInfo.processName;
                }
            }

        }
        Log.d("admob", "PROCESS NAME " + processName);
        
        // Returning here skips the callbacks, the SDK initialization and the manager creation
        // below for that process.
        if(processName != null && processName.contains("remote"))
            return;

        registerActivityLifecycleCallbacks(this);
        
        // The literal version string is split on dots into three integers, used only for the log
        // line. Any other part count, or a non-numeric part, falls back to 0.0.0.
        final String[] versionParts = TextUtils.split("21.3.0", "\\.");
        VersionInfo versionInfo;
        if(versionParts.length != 3)
        {
            versionInfo = new VersionInfo(0, 0, 0);
        }
        else
        {
            try
            {
                versionInfo = new VersionInfo(Integer.parseInt(versionParts[0]), Integer.parseInt(versionParts[1]), Integer.parseInt(versionParts[2]));
            }
            catch(NumberFormatException e)
            {
                versionInfo = new VersionInfo(0, 0, 0);
            }
        }
        Log.d("admob", "Google Mobile Ads SDK Version: " + versionInfo);
        Log.i("admob", "calling MobileAds.initialize from MyApplication");
        
        // The completion status goes to a listener that ignores it.
        MobileAds.initialize(this, new NoOpInitListener());
        // ON_START of the process lifecycle reaches onMoveToForeground through
        // MyApplication_LifecycleAdapter.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() 
    {
        final boolean showAd = true;
        // A missing "premium" key reads as false, so the ad path runs until the flag is stored as
        // true.
        final boolean hasPremium = AppUtils.readBoolPref(this, "premium");
        Log.d("admob", "Should show open ad: " + showAd);
        Log.d("admob", "Has pro: " + hasPremium);

        // showAdIfAvailable either shows a fresh ad on currentActivity or only starts a load. On
        // the first foreground no ad is held yet, so that call only starts a load.
        if(!hasPremium) 
        {
            // Show the ad (if available) when the app moves to foreground.
            AppOpenAdManager.showAdIfAvailable(appOpenAdManager, currentActivity);
        }
    }

}
