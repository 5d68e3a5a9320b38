package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link Series}.
 */
public final class SeriesBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  private SeriesBuilder() {
    super(Series.DEFAULT_INSTANCE);
  }
  /**
   * The int argument is ignored. It only exposes the private constructor to the package.
   */
  SeriesBuilder(int i) {
    this();
  }
}
