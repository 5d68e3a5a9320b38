package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class OptionsDefaultBuilder extends GeneratedMessageLite.Builder {
    OptionsDefaultBuilder() {
        super(Config.defaultInstance);
    }
}
