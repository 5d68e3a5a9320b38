package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class CommandBuilder extends GeneratedMessageLite.Builder {
    private CommandBuilder() {
        super(UserEvent.defaultInstance);
    }

    CommandBuilder(int i) {
        this();
    }

    /**
     * Each method calls copyOnWrite() before changing the UserEvent in this.instance. New methods should keep that
     * order.
     */
    public final void setTimeout(TimeoutConfigBuilder timeoutConfigBuilder) {
        copyOnWrite();
        UserEvent.access$100((UserEvent) this.instance, timeoutConfigBuilder);
    }

    public final void clearPrimary() {
        copyOnWrite();
        UserEvent.clearMode((UserEvent) this.instance);
    }

    public final void clearSecondary() {
        copyOnWrite();
        UserEvent.access$200((UserEvent) this.instance);
    }

    public final void clearFallback() {
        copyOnWrite();
        UserEvent.access$300((UserEvent) this.instance);
    }
}
