/*
 * Reads the advertising id and the limit-ad-tracking flag from Google Play services into an
 * AdvertisingId.
 */
package com.appbrain.internal;

import android.content.Context;

import java.io.IOException;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

final class AdvertisingIdLoader {
    static AdvertisingId load(Context context) throws IOException {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return new AdvertisingId(info.getId(), info.isLimitAdTrackingEnabled());
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException unused) {
            // Play services being unavailable or repairable surfaces as an unchecked
            // IllegalStateException; an IOException from the lookup reaches the caller as
            // declared.
            throw new IllegalStateException();
        }
    }
}
