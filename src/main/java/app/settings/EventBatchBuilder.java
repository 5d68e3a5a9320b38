/*
 * Builder for EventBatch that starts from its default instance and offers no setters.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class EventBatchBuilder extends GeneratedMessageLite.Builder {
    EventBatchBuilder() {
        super(EventBatch.defaultInstance);
    }
}
