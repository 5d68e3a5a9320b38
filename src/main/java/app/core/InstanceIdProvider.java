/*
 * Exposes a per-process instance id built once by InstanceIdSupplier on first request.
 */
package app.core;

public final class InstanceIdProvider {
    private static final LazyValue instanceId = new LazyValue(new InstanceIdSupplier());

    public static String getInstanceId() {
        return (String) instanceId.get();
    }
}
