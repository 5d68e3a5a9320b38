package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link Sample}.
 */
public final class SampleBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  private SampleBuilder() {
    super(Sample.DEFAULT_INSTANCE);
  }
  /**
   * The int argument is ignored. It only exposes the private constructor to the package.
   */
  SampleBuilder(int i) {
    this();
  }
}
