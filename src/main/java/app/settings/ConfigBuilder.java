package app.settings;

/**
 * Each setter calls k(), then hands the value to a SyncOptions static method. Any check on the
 * value happens there.
 */
public final class ConfigBuilder extends h1.k0_2 {
    private ConfigBuilder() {
        super(SyncOptions.defaultInstance);
    }

    ConfigBuilder(int x) {
        this();
    }

    public final void setCode(int value) {
        k();
        SyncOptions.setLimit((SyncOptions) this.j, value);
    }

    public final void setKind(int value) {
        k();
        SyncOptions.setMode((SyncOptions) this.j, value);
    }
}
