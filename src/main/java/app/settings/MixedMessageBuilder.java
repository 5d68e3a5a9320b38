package app.settings;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Starts from SessionConfig.DEFAULT_INSTANCE; the int constructor ignores its argument. Each
 * setter calls copyOnWrite() before handing its value to SessionConfig.
 */
public final class MixedMessageBuilder extends GeneratedMessageLite.Builder {
    private MixedMessageBuilder() {
        super(SessionConfig.DEFAULT_INSTANCE);
    }

    MixedMessageBuilder(int i) {
        this();
    }

    public final void setRank(int rank) {
        copyOnWrite();
        SessionConfig.setPriority((SessionConfig) this.instance, rank);
    }

    public final void setTotal(long total) {
        copyOnWrite();
        SessionConfig.setTimestampMillis((SessionConfig) this.instance, total);
    }

    public final void setCount(int count) {
        copyOnWrite();
        SessionConfig.setRetryCount((SessionConfig) this.instance, count);
    }

    public final void setKey(String key) {
        copyOnWrite();
        SessionConfig.setName((SessionConfig) this.instance, key);
    }

    public final void setLabel(String label) {
        copyOnWrite();
        SessionConfig.setLabel((SessionConfig) this.instance, label);
    }
}
