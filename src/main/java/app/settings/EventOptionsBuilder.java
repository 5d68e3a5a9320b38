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

    public final void setParams(EventSource source) {
        copyOnWrite();
        ConfigMessage.access$300((ConfigMessage) this.instance, source);
    }

    public final void setFlag(boolean z) {
        copyOnWrite();
        ConfigMessage.access$400((ConfigMessage) this.instance, z);
    }

    public final void setExtras(CacheConfig config) {
        copyOnWrite();
        ConfigMessage.access$200((ConfigMessage) this.instance, config);
    }

    public final void setMode(int i) {
        copyOnWrite();
        ConfigMessage.access$000((ConfigMessage) this.instance, i);
    }

    public final void setEventName(String value) {
        copyOnWrite();
        ConfigMessage.access$100((ConfigMessage) this.instance, value);
    }

    public final void setOrientation(int i) {
        copyOnWrite();
        ConfigMessage.access$500((ConfigMessage) this.instance, i);
    }

    public final void setLevel(int i) {
        copyOnWrite();
        ConfigMessage.access$700((ConfigMessage) this.instance, i);
    }
}
