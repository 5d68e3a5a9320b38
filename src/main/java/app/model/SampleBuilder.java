/*
 * Starts from Sample's default instance and adds no setters or getters, so only inherited builder
 * methods apply.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link Sample}.
 */
public final class SampleBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  SampleBuilder() {
    super(Sample.DEFAULT_INSTANCE);
  }
}
