/*
 * Builder for EventInfo messages, starting from the shared frozen default instance.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class EventInfoBuilder extends GeneratedMessageLite.Builder {


    EventInfoBuilder() {
        super(EventInfo.defaultInstance);
    }
}
