package app.settings;

public final class EnvelopeBuilder extends h1.k0_2 {
    private EnvelopeBuilder() {
        super(Envelope.DEFAULT_INSTANCE);
    }

    /**
     * The int is ignored. Envelope's case 4 creates builders through this constructor.
     */
    EnvelopeBuilder(int i) {
        this();
    }

    public final void setPayload(CacheConfig cacheConfig) {
        k();
        Envelope.setPayload((Envelope) this.j, cacheConfig);
    }
}
