package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import app.settings.CacheConfig;

/**
 * Builder for {@link Detail}.
 */
public final class DetailBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  private DetailBuilder() {
    super(Detail.DEFAULT_INSTANCE);
  }
  /**
   * The int argument is ignored. It only exposes the private constructor to the package.
   */
  DetailBuilder(int i) {
    this();
  }
  public final void setDetail(CacheConfig value) {
    copyOnWrite();
    Detail.setDetail((Detail) instance, value);
  }
}
