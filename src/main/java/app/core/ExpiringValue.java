package app.core;

import android.os.SystemClock;

final class ExpiringValue
        implements ValueProvider {

    private final long maxAgeMillis;
    private final ValueSupplier supplier;
    private Object value;
    private long lastUpdateTime;

    public ExpiringValue(long maxAgeMillis, ValueSupplier valuesupplier) {
        // Long.MIN_VALUE makes the first refresh always load.
        lastUpdateTime = 0x8000000000000000L;
        this.maxAgeMillis = maxAgeMillis;
        supplier = valuesupplier;
    }

    public final synchronized void refresh() {
        long time = SystemClock.elapsedRealtime();
        if (lastUpdateTime < time - maxAgeMillis) {
            lastUpdateTime = time;
            value = supplier.get();
        }
    }

    /**
     * Never refreshes itself; returns null until refresh has run once.
     */
    public final synchronized Object get() {
        return value;
    }
}
