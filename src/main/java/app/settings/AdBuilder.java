package app.settings;

import com.google.protobuf.GeneratedMessageLite;


/**
 * Builder over ClientInfo, starting from ClientInfo.defaultInstance, with no setters.
 */
public final class AdBuilder extends GeneratedMessageLite.Builder {
    private AdBuilder() {
        super(ClientInfo.defaultInstance);
    }

    AdBuilder(int marker) {
        this();
    }
}
