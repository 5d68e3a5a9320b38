package app.settings;

public final class TimeoutConfigBuilder extends h1.k0_2 {
    private TimeoutConfigBuilder() {
        super(TimeoutConfig.DEFAULT_INSTANCE);
    }

    TimeoutConfigBuilder(int i) {
        this();
    }

    /**
     * Stores 300000 and sets the presence bit. It does not unset the field.
     */
    public final void clearTimeout() {
        k();
        TimeoutConfig.setDefaultTimeout((TimeoutConfig) this.j);
    }
}
