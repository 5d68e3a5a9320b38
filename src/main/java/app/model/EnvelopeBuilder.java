package app.model;

import h1.h1_2;
import h1.k0_2;

/**
 * Builder for {@link StatsMessage}.
 */
public final class EnvelopeBuilder extends k0_2
    implements h1_2 {
  private EnvelopeBuilder() {
    super(StatsMessage.DEFAULT_INSTANCE);
  }
  /**
   * The int argument is ignored. It only makes the private constructor reachable within the
   * package.
   */
  EnvelopeBuilder(int i) {
    this();
  }
  public final void setMeta(DetailBuilder value) {
    k();
    StatsMessage.setMeta((StatsMessage) j, value);
  }
  public final void setEntry(StatsEntry value) {
    k();
    StatsMessage.setEntry((StatsMessage) j, value);
  }
}
