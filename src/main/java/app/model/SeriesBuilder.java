/*
 * Builder for Series that starts from the shared default instance and adds no setters of its own.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link Series}.
 */
public final class SeriesBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  SeriesBuilder() {
    super(Series.DEFAULT_INSTANCE);
  }
}
