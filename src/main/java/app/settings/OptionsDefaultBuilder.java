package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class OptionsDefaultBuilder extends GeneratedMessageLite.Builder {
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
