/*
 * Receives the ads SDK initialization callback and ignores the reported status; MyApplication
 * passes it to MobileAds.initialize.
 */
package com.veltavo.earthquake;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class NoOpInitListener implements OnInitializationCompleteListener
{
    public final void onInitializationComplete(InitializationStatus status){}
}
