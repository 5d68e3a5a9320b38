package gms.util;

// Stands for the library's availability utility; its base, GooglePlayServicesUtilLight, has a
// package-private constructor, so no class outside com.google.android.gms.common can extend it.
public final class PlayServicesBase {
  /**
   * Compile-time constant zero, inlined into any class that references it.
   */
  public final static int NONE = 0;
}
