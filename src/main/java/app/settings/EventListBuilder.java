/*
 * Builder for EventList messages, starting from the shared frozen default instance.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class EventListBuilder extends GeneratedMessageLite.Builder {

    EventListBuilder() {
        super(EventList.defaultInstance);
    }
}
