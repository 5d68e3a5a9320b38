package app.settings;

/**
 * Defines no setters; the int argument is ignored.
 */
public final class FlagMessageBuilder extends h1.k0_2 {
    private FlagMessageBuilder() {
        super(FlagMessage.defaultInstance);
    }

    FlagMessageBuilder(int i) {
        this();
    }
}
