// Stand-in for the Google Mobile Ads initialization status handed to the listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
