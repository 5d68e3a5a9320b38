package app.model;

import h1.h1_2;
import h1.k0_2;

import app.settings.SyncOptions;

/**
 * Builder for {@link Record}.
 */
public final class RecordBuilder extends k0_2
    implements h1_2 {
  private RecordBuilder() {
    super(Record.DEFAULT_INSTANCE);
  }
  /**
   * The int argument is ignored. This constructor only lets package code reach the private one.
   */
  RecordBuilder(int i) {
    this();
  }
  public final void setHeader(DetailBuilder value) {
    k();
    Record.setHeader((Record) j, value);
  }
  public final void setCode(String value) {
    k();
    Record.setCode((Record) j, value);
  }
  public final void setPayload(SyncOptions value) {
    k();
    Record.setPayload((Record) j, value);
  }
}
