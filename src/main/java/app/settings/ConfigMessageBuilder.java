/*
 * Sets ConfigMessage fields on the builder's working copy: an EventSource, an enabled flag, a
 * CacheConfig header, and plain int and string values. Each is handed to the ConfigMessage static
 * method of the matching name.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over ConfigMessage.DEFAULT_INSTANCE. Every setter calls copyOnWrite() first and only then changes
 * the message in instance through a ConfigMessage static method.
 */
public final class ConfigMessageBuilder extends GeneratedMessageLite.Builder {

    ConfigMessageBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    /**
     * The enum carries its wire number through getNumber: UNKNOWN_SOURCE is -1, BANNER is 0, and
     * so on up to NO_PLAY_STORE at 5.
     */
    public final void setSource(EventSource source) {
        copyOnWrite();
        ConfigMessage.setSource((ConfigMessage) this.instance, source);
    }

    public final void setEnabled(boolean enabled) {
        copyOnWrite();
        ConfigMessage.setEnabled((ConfigMessage) this.instance, enabled);
    }

    /**
     * Takes a finished CacheConfig rather than its builder, so a CacheConfigBuilder must be built
     * first.
     */
    public final void setHeader(CacheConfig header) {
        copyOnWrite();
        ConfigMessage.setHeader((ConfigMessage) this.instance, header);
    }

    public final void setMode(int mode) {
        copyOnWrite();
        ConfigMessage.setMode((ConfigMessage) this.instance, mode);
    }

    public final void setLabel(String value) {
        copyOnWrite();
        ConfigMessage.setLabel((ConfigMessage) this.instance, value);
    }

    public final void setOrientation(int orientation) {
        copyOnWrite();
        ConfigMessage.setOrientation((ConfigMessage) this.instance, orientation);
    }

    public final void setLevel(int level) {
        copyOnWrite();
        ConfigMessage.setLevel((ConfigMessage) this.instance, level);
    }
}
