// Stand-in for the Google Mobile Ads error of a full-screen ad (AdError): carries its message.
package com.google.android.gms.ads;

public class AdError {
    String message;

    public String getMessage() {
        return message;
    }
}
