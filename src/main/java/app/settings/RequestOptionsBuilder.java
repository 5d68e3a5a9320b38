package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class RequestOptionsBuilder extends GeneratedMessageLite.Builder {
    private RequestOptionsBuilder() {
        super(RequestOptions.DEFAULT_INSTANCE);
    }

    /**
     * The int is ignored. RequestOptions' case 4 creates builders through this constructor.
     */
    RequestOptionsBuilder(int i) {
        this();
    }
}
