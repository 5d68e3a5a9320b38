/*
 * Builder for TimeoutConfig whose one setter applies the fixed default timeout to the builder's
 * own copy of the message.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class TimeoutConfigBuilder extends GeneratedMessageLite.Builder {
    TimeoutConfigBuilder() {
        super(TimeoutConfig.DEFAULT_INSTANCE);
    }

    public final void setDefaultTimeout() {
        copyOnWrite();
        TimeoutConfig.setDefaultTimeout((TimeoutConfig) this.instance);
    }
}
