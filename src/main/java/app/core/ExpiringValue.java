/*
 * Holds a value that refresh reloads from its supplier only after maxAgeMillis have passed on the
 * elapsed-realtime clock.
 */
package app.core;

import android.os.SystemClock;

final class ExpiringValue
        implements ValueProvider {

    private final long maxAgeMillis;
    private final ValueSupplier supplier;
    private Object value;
    private long lastUpdateTime;

    public ExpiringValue(long maxAgeMillis, ValueSupplier supplier) {
        // The oldest possible time makes the first refresh always load.
        lastUpdateTime = Long.MIN_VALUE;
        this.maxAgeMillis = maxAgeMillis;
        this.supplier = supplier;
    }

    public final synchronized void refresh() {
        long time = SystemClock.elapsedRealtime();
        // With maxAgeMillis 60000 and a last load at 10000, a refresh at 65000 does nothing, since
        // 10000 is not below 5000, while one at 75000 reloads.
        if (lastUpdateTime < time - maxAgeMillis) {
            lastUpdateTime = time;
            value = supplier.get();
        }
    }

    /**
     * Never loads by itself, so it returns null until the first refresh.
     */
    public final synchronized Object get() {
        return value;
    }
}
