/*
 * Builds a UserEvent from its default instance. setTimeout passes a TimeoutConfigBuilder on to
 * UserEvent.setTimeoutConfig, while setMode, setValue and setEventName take no argument, so what
 * they store is decided in UserEvent.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class UserEventBuilder extends GeneratedMessageLite.Builder {
    UserEventBuilder() {
        super(UserEvent.defaultInstance);
    }

    /**
     * Each method calls copyOnWrite() before changing the UserEvent in this.instance. New methods should keep that
     * order.
     */
    public final void setTimeout(TimeoutConfigBuilder timeoutConfigBuilder) {
        copyOnWrite();
        // The builder itself is handed over, not a built message.
        UserEvent.setTimeoutConfig((UserEvent) this.instance, timeoutConfigBuilder);
    }

    public final void setMode() {
        copyOnWrite();
        UserEvent.setMode((UserEvent) this.instance);
    }

    public final void setValue() {
        copyOnWrite();
        UserEvent.setValue((UserEvent) this.instance);
    }

    public final void setEventName() {
        copyOnWrite();
        UserEvent.setEventName((UserEvent) this.instance);
    }
}
