/*
 * Builder for Detail: its single setter calls copyOnWrite so it works on its own instance, then
 * delegates to Detail.setDetail, which also sets the presence bit.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import app.settings.CacheConfig;

/**
 * Builder for {@link Detail}.
 */
public final class DetailBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  DetailBuilder() {
    super(Detail.DEFAULT_INSTANCE);
  }
  public final void setDetail(CacheConfig value) {
    copyOnWrite();
    Detail.setDetail((Detail) instance, value);
  }
}
