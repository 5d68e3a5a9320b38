/*
 * Builds a StatsMessage: each setter first calls copyOnWrite, so a message already returned by
 * build() stays unchanged, then hands the value to the matching StatsMessage static method.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link StatsMessage}.
 */
public final class StatsMessageBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  StatsMessageBuilder() {
    super(StatsMessage.DEFAULT_INSTANCE);
  }
  public final void setMeta(DetailBuilder value) {
    copyOnWrite();
    StatsMessage.setMeta((StatsMessage) instance, value);
  }
  public final void setEntry(SampleBundle value) {
    copyOnWrite();
    StatsMessage.setEntry((StatsMessage) instance, value);
  }
}
