package app.settings;

/**
 * Builder over EventBatch.defaultInstance. RequestOptions uses it to merge a repeated settings
 * field.
 */
public final class SettingsBuilder extends h1.k0_2 {
    private SettingsBuilder() {
        super(EventBatch.defaultInstance);
    }

    SettingsBuilder(int i) {
        this();
    }
}
