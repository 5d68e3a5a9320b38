/*
 * Builder for Envelope that starts from the shared default instance and sets the payload on its
 * own copied message.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class EnvelopeBuilder extends GeneratedMessageLite.Builder {
    EnvelopeBuilder() {
        super(Envelope.DEFAULT_INSTANCE);
    }

    public final void setPayload(CacheConfig cacheConfig) {
        copyOnWrite();
        Envelope.setPayload((Envelope) this.instance, cacheConfig);
    }
}
