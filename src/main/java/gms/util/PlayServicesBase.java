package gms.util;

public final class PlayServicesBase extends com.google.android.gms.common.c_2 {
  /**
   * Compile-time constant zero, inlined into any class that references it.
   */
  public final static int NONE = 0;
}
