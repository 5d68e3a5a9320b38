/*
 * Builder for RequestOptions that starts from its shared default instance and offers no setters.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class RequestOptionsBuilder extends GeneratedMessageLite.Builder {
    RequestOptionsBuilder() {
        super(RequestOptions.DEFAULT_INSTANCE);
    }
}
