package app.settings;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over EnvelopeMessage.DEFAULT_INSTANCE. Each method calls copyOnWrite() before changing instance through
 * an EnvelopeMessage static method, and new methods keep that order.
 */
public final class EnvelopeMessageBuilder extends GeneratedMessageLite.Builder {


    EnvelopeMessageBuilder() {
        super(EnvelopeMessage.DEFAULT_INSTANCE);
    }

    public final void setVisible() {
        copyOnWrite();
        EnvelopeMessage.setVisible((EnvelopeMessage) this.instance);
    }

    public final void addItems(TallyMessageBuilder item) {
        copyOnWrite();
        EnvelopeMessage.addItems((EnvelopeMessage) this.instance, item);
    }

    public final void addExtras(SessionConfig extra) {
        copyOnWrite();
        EnvelopeMessage.addExtras((EnvelopeMessage) this.instance, extra);
    }

    public final void setHeader(CacheConfig header) {
        copyOnWrite();
        EnvelopeMessage.setHeader((EnvelopeMessage) this.instance, header);
    }
}
