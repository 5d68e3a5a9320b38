/*
 * Builder for FlagMessage that starts from the shared default instance and adds no setters of its
 * own.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class FlagMessageBuilder extends GeneratedMessageLite.Builder {
    FlagMessageBuilder() {
        super(FlagMessage.defaultInstance);
    }
}
