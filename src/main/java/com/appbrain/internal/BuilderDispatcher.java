package com.appbrain.internal;

import com.google.protobuf.GeneratedMessageLite;
import app.settings.CacheConfig;
import app.settings.ConfigMessageBuilder;
import app.settings.EventRecordBuilder;
import app.settings.QueryRequestBuilder;

/** Adapter to call a setter with the right type of extra. */
public final class BuilderDispatcher extends BuilderAdapter {

	public BuilderDispatcher() {}

	public BuilderDispatcher(int value) {
		// The given value is ignored; the superclass always receives 0.
		super(0);
	}

	@Override
	public final void applyTo(GeneratedMessageLite.Builder builder, CacheConfig header) {
		// ConfigMessageBuilder takes it as its header, not as a request. Any other builder type
		// throws.
		if (builder instanceof QueryRequestBuilder) {
			((QueryRequestBuilder) builder).setRequest(header);
		} else if (builder instanceof EventRecordBuilder) {
			((EventRecordBuilder) builder).setRequest(header);
		} else if (builder instanceof ConfigMessageBuilder) {
			((ConfigMessageBuilder) builder).setHeader(header);
		} else {
			throw new IllegalArgumentException("Unknown builder type.");
		}
	}
}
