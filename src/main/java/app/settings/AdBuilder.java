package app.settings;

import com.google.protobuf.GeneratedMessageLite;


/**
 * Builder over ClientInfo, starting from ClientInfo.defaultInstance, with no setters.
 */
public final class AdBuilder extends GeneratedMessageLite.Builder {
    AdBuilder() {
        super(ClientInfo.defaultInstance);
    }
}
