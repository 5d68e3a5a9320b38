package app.model;

import h1.h1_2;
import h1.k0_2;

/**
 * Builder for {@link Series}.
 */
public final class SeriesBuilder extends k0_2
    implements h1_2 {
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
