package com.appbrain.internal;

import com.google.protobuf.GeneratedMessageLite;
import app.settings.CacheConfig;
import app.settings.EnvelopeBuilder;
import app.settings.EnvelopeMessageBuilder;

/** Puts the client header into the API server's requests that carry one. */
final class ApiHeaderAdapter extends BuilderAdapter {
    ApiHeaderAdapter() {
        super(0);
    }

    @Override
    public final void applyTo(GeneratedMessageLite.Builder builder, CacheConfig header) {
        // Only these two builder types receive the header. Any other builder is left unchanged.
        if (builder instanceof EnvelopeMessageBuilder) {
            ((EnvelopeMessageBuilder) builder).setHeader(header);
        } else if (builder instanceof EnvelopeBuilder) {
            ((EnvelopeBuilder) builder).setPayload(header);
        }
    }
}
