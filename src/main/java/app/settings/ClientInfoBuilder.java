/*
 * Builder for ClientInfo messages, starting from ClientInfo's shared default instance.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;


public final class ClientInfoBuilder extends GeneratedMessageLite.Builder {
    ClientInfoBuilder() {
        super(ClientInfo.defaultInstance);
    }
}
