package app.settings;

/**
 * Builder over ConfigMessage.DEFAULT_INSTANCE. Every setter calls k() first and only then changes
 * the message in j through a ConfigMessage static method.
 */
public final class EventOptionsBuilder extends h1.k0_2 {

    private EventOptionsBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    EventOptionsBuilder(int i) {
        this();
    }

    public final void setParams(EventSource source) {
        k();
        ConfigMessage.access$300((ConfigMessage) this.j, source);
    }

    public final void setFlag(boolean z) {
        k();
        ConfigMessage.access$400((ConfigMessage) this.j, z);
    }

    public final void setExtras(CacheConfig config) {
        k();
        ConfigMessage.access$200((ConfigMessage) this.j, config);
    }

    public final void setMode(int i) {
        k();
        ConfigMessage.access$000((ConfigMessage) this.j, i);
    }

    public final void setEventName(String value) {
        k();
        ConfigMessage.access$100((ConfigMessage) this.j, value);
    }

    public final void setCount(int i) {
        k();
        ConfigMessage.access$500((ConfigMessage) this.j, i);
    }

    public final void setLevel(int i) {
        k();
        ConfigMessage.access$700((ConfigMessage) this.j, i);
    }
}
