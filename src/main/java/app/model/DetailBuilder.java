package app.model;

import h1.h1_2;
import h1.k0_2;

import app.settings.CacheConfig;

/**
 * Builder for {@link Detail}.
 */
public final class DetailBuilder extends k0_2
    implements h1_2 {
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
    k();
    Detail.setDetail((Detail) j, value);
  }
}
