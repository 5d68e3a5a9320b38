package app.settings;

public final class OptionsDefaultBuilder extends h1.k0_2 {
    private OptionsDefaultBuilder() {
        super(Config.defaultInstance);
    }

    /**
     * The int is ignored and only opens construction to this package.
     */
    OptionsDefaultBuilder(int i) {
        this();
    }
}
