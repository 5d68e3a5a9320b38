package com.appbrain.internal;

/**
 * The device's advertising id and whether ad tracking is limited (AdvertisingIdLoader).
 */
final class AdvertisingId {
    private final String id;
    private final boolean limitAdTracking;

    AdvertisingId(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }

    final String getId() {
        return this.id;
    }

    final boolean isLimitAdTracking() {
        return this.limitAdTracking;
    }

    @Override
    public final String toString() {
        // Id and flag are joined by one space, e.g. "abc true".
        return this.id + " " + this.limitAdTracking;
    }
}
