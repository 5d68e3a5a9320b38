/*
 * Builder for Record: each setter first calls copyOnWrite so the builder works on its own copy of
 * the instance, then hands that copy to the matching static setter in Record, which stores the
 * value and sets its presence bit.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import app.settings.SyncOptions;

/**
 * Builder for {@link Record}.
 */
public final class RecordBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  RecordBuilder() {
    super(Record.DEFAULT_INSTANCE);
  }
  public final void setHeader(DetailBuilder value) {
    copyOnWrite();
    Record.setHeader((Record) instance, value);
  }
  public final void setCode(String value) {
    copyOnWrite();
    Record.setCode((Record) instance, value);
  }
  public final void setPayload(SyncOptions value) {
    copyOnWrite();
    Record.setPayload((Record) instance, value);
  }
}
