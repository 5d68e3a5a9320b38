/*
 * Builder for Config messages that starts from Config's shared default instance.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder extends GeneratedMessageLite.Builder {
    ConfigBuilder() {
        super(Config.defaultInstance);
    }
}
