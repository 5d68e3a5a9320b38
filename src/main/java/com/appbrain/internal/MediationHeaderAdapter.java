/*
 * Wraps the CacheConfig header in a Detail and sets it on a request builder. A RecordBuilder
 * receives it as its header and a StatsMessageBuilder as its meta. Any other builder type throws
 * IllegalArgumentException, so callers may pass only these two kinds.
 */
package com.appbrain.internal;

import app.model.Detail;
import app.model.DetailBuilder;
import app.model.StatsMessageBuilder;
import app.model.RecordBuilder;
import app.settings.CacheConfig;
import com.google.protobuf.GeneratedMessageLite;

/** Puts the client header into the mediation server's requests: "conf" and "stat". */
final class MediationHeaderAdapter extends BuilderAdapter {
    MediationHeaderAdapter() {
        super(0);
    }

    @Override
    public final void applyTo(GeneratedMessageLite.Builder builder, CacheConfig header) {
        DetailBuilder detail = Detail.newBuilder();
        // The same Detail is built whichever builder type follows.
        detail.setDetail(header);
        if (builder instanceof RecordBuilder) {
            ((RecordBuilder) builder).setHeader(detail);
        } else if (builder instanceof StatsMessageBuilder) {
            ((StatsMessageBuilder) builder).setMeta(detail);
        } else {
            throw new IllegalArgumentException("Unknown builder type.");
        }
    }
}
