/*
 * Singleton loader that posts an envelope to the API server under the name "up" and parses the
 * reply as RequestOptions. Its ApiHeaderAdapter builds each request's LoadResult and puts the
 * client header into envelope builders.
 */
package com.appbrain.internal;

import app.keys.LoadResult;
import app.remote.BaseLoader;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import app.settings.EnvelopeMessage;
import app.settings.RequestOptions;

public final class UpdateFetcher extends BaseLoader {
    private static UpdateFetcher instance = null;
    private final BuilderAdapter handler = new ApiHeaderAdapter();

    UpdateFetcher() {
        super(ServerConfig.apiServer);
    }

    public static synchronized UpdateFetcher getInstance() {
        if (instance == null) {
            instance = new UpdateFetcher();
        }
        return instance;
    }

    @Override
    protected final LoadResult createLoadResult(GeneratedMessageLite envelopeBuilder, String name) {
        return this.handler.createLoadResult(envelopeBuilder, name);
    }

    final RequestOptions fetchUp(EnvelopeMessage envelopeMessage) throws InvalidProtocolBufferException {
        // The request is sent under the name "up". Malformed reply bytes make parseFrom throw
        // InvalidProtocolBufferException to the caller.
        byte[] response = loadBytes(envelopeMessage, "up");
        // A null response returns null instead of throwing. Malformed bytes make parseFrom throw
        // InvalidProtocolBufferException.
        if (response == null) {
            return null;
        }
        return RequestOptions.parseFrom(response);
    }
}
