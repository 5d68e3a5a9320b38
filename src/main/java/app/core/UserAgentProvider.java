package app.core;

public final class UserAgentProvider {
    private static final LazyValue userAgentHolder = new LazyValue(new InstanceIdSupplier());

    /**
     * Computed on the first call; later calls return the same value.
     */
    public static String getUserAgent() {
        return (String) userAgentHolder.get();
    }
}
