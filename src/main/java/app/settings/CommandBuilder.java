package app.settings;

public final class CommandBuilder extends h1.k0_2 {
    private CommandBuilder() {
        super(UserEvent.defaultInstance);
    }

    CommandBuilder(int i) {
        this();
    }

    /**
     * Each method calls k() before changing the UserEvent in this.j. New methods should keep that
     * order.
     */
    public final void setTimeout(TimeoutConfigBuilder timeoutConfigBuilder) {
        k();
        UserEvent.setTimeout((UserEvent) this.j, timeoutConfigBuilder);
    }

    public final void clearPrimary() {
        k();
        UserEvent.clearMode((UserEvent) this.j);
    }

    public final void clearSecondary() {
        k();
        UserEvent.clearSecondary((UserEvent) this.j);
    }

    public final void clearFallback() {
        k();
        UserEvent.clearFallback((UserEvent) this.j);
    }
}
