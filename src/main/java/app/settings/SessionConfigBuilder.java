/*
 * Fills a SessionConfig on the builder's working copy with a priority, a timestamp, a retry count,
 * a name and a label, each passed to the SessionConfig static method of the same name.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Starts from SessionConfig.DEFAULT_INSTANCE. Each setter calls copyOnWrite() before handing its
 * value to SessionConfig.
 */
public final class SessionConfigBuilder extends GeneratedMessageLite.Builder {
    SessionConfigBuilder() {
        super(SessionConfig.DEFAULT_INSTANCE);
    }

    public final void setPriority(int priority) {
        copyOnWrite();
        SessionConfig.setPriority((SessionConfig) this.instance, priority);
    }

    /**
     * The long keeps all 64 bits, unlike the int priority and retry count.
     */
    public final void setTimestampMillis(long timestampMillis) {
        copyOnWrite();
        SessionConfig.setTimestampMillis((SessionConfig) this.instance, timestampMillis);
    }

    /**
     * Any int is passed on; a negative retry count is not rejected here.
     */
    public final void setRetryCount(int retryCount) {
        copyOnWrite();
        SessionConfig.setRetryCount((SessionConfig) this.instance, retryCount);
    }

    public final void setName(String name) {
        copyOnWrite();
        SessionConfig.setName((SessionConfig) this.instance, name);
    }

    public final void setLabel(String label) {
        copyOnWrite();
        SessionConfig.setLabel((SessionConfig) this.instance, label);
    }
}
