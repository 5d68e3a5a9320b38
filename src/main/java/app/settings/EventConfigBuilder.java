package app.settings;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over EnvelopeMessage.DEFAULT_INSTANCE. Each method calls copyOnWrite() before changing instance through
 * an EnvelopeMessage static method, and new methods keep that order.
 */
public final class EventConfigBuilder extends GeneratedMessageLite.Builder {


    private EventConfigBuilder() {
        super(EnvelopeMessage.DEFAULT_INSTANCE);
    }

    EventConfigBuilder(int i) {
        this();
    }

    public final void clearItems() {
        copyOnWrite();
        EnvelopeMessage.access$000((EnvelopeMessage) this.instance);
    }

    public final void addItems(TallyMessageBuilder item) {
        copyOnWrite();
        EnvelopeMessage.access$100((EnvelopeMessage) this.instance, item);
    }

    public final void addTags(SessionConfig tag) {
        copyOnWrite();
        EnvelopeMessage.access$200((EnvelopeMessage) this.instance, tag);
    }

    public final void setConfig(CacheConfig config) {
        copyOnWrite();
        EnvelopeMessage.access$300((EnvelopeMessage) this.instance, config);
    }
}
