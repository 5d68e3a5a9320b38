package app.settings;

import proto.GeneratedBuilder;

/**
 * Builder over ClientInfo, starting from ClientInfo.defaultInstance, with no setters.
 */
public final class AdBuilder extends GeneratedBuilder {
    private AdBuilder() {
        super(ClientInfo.defaultInstance);
    }

    AdBuilder(int marker) {
        this();
    }
}
