package app.settings;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over ConfigMessage.DEFAULT_INSTANCE. Every setter calls copyOnWrite() first and only then changes
 * the message in instance through a ConfigMessage static method.
 */
public final class EventOptionsBuilder extends GeneratedMessageLite.Builder {

    private EventOptionsBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    EventOptionsBuilder(int i) {
        this();
    }

    public final void setSource(EventSource source) {
        copyOnWrite();
        ConfigMessage.setKind((ConfigMessage) this.instance, source);
    }

    public final void setFlag(boolean flag) {
        copyOnWrite();
        ConfigMessage.setEnabled((ConfigMessage) this.instance, flag);
    }

    public final void setHeader(CacheConfig header) {
        copyOnWrite();
        ConfigMessage.setHeader((ConfigMessage) this.instance, header);
    }

    public final void setMode(int i) {
        copyOnWrite();
        ConfigMessage.setCount((ConfigMessage) this.instance, i);
    }

    public final void setEventName(String value) {
        copyOnWrite();
        ConfigMessage.setLabel((ConfigMessage) this.instance, value);
    }

    public final void setOrientation(int i) {
        copyOnWrite();
        ConfigMessage.setPriority((ConfigMessage) this.instance, i);
    }

    public final void setLevel(int i) {
        copyOnWrite();
        ConfigMessage.setDelay((ConfigMessage) this.instance, i);
    }
}
