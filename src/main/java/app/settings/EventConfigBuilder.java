package app.settings;

/**
 * Builder over EnvelopeMessage.DEFAULT_INSTANCE. Each method calls k() before changing j through
 * an EnvelopeMessage static method, and new methods keep that order.
 */
public final class EventConfigBuilder extends h1.k0_2 {


    private EventConfigBuilder() {
        super(EnvelopeMessage.DEFAULT_INSTANCE);
    }

    EventConfigBuilder(int i) {
        this();
    }

    public final void clearItems() {
        k();
        EnvelopeMessage.access$000((EnvelopeMessage) this.j);
    }

    public final void addItems(TallyMessageBuilder item) {
        k();
        EnvelopeMessage.access$100((EnvelopeMessage) this.j, item);
    }

    public final void addTags(SessionConfig tag) {
        k();
        EnvelopeMessage.access$200((EnvelopeMessage) this.j, tag);
    }

    public final void setConfig(CacheConfig config) {
        k();
        EnvelopeMessage.access$300((EnvelopeMessage) this.j, config);
    }
}
