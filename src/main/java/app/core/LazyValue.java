/*
 * Caches a supplier's result after the first get, using double-checked locking on volatile fields
 * so that concurrent first calls run the supplier once.
 */
package app.core;

public final class LazyValue implements ValueSupplier {
    private final ValueSupplier supplier;
    private volatile Object value;
    private volatile boolean initialized = false;

    public LazyValue(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    /** Computes the value ahead of its first use (ViewRefreshRunner, in the background). */
    public final void refresh() {
        get();
    }

    @Override
    public final Object get() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                // A null result isn't kept, so the supplier runs again on the next get;
                // initialized is still set to true.
                if (result == null) {
                    result = supplier.get();
                    value = result;
                    initialized = true;
                }
            }
        }
        return result;
    }
}
