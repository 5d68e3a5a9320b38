package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class EnvelopeBuilder extends GeneratedMessageLite.Builder {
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
        copyOnWrite();
        Envelope.setPayload((Envelope) this.instance, cacheConfig);
    }
}
