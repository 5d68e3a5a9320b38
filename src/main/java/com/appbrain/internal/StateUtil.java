/*
 * Maps numeric mode, state and event codes to values or names; a state or event code outside the
 * known ones gives the string "null".
 */
package com.appbrain.internal;

public final class StateUtil {
  /**
   * Modes 1 and 2 are returned unchanged; any other value throws a NullPointerException, since
   * throw null throws one.
   */
  public static int normalizeMode(int mode) {
    switch (mode) {
      case 1:
        return 1;
      case 2:
        return 2;
      default:
        throw null;
    }
  }
  public static String stateName(int state) {
    switch (state) {
      case 1:
        return "CLOSED";
      case 2:
        return "PRELOADING";
      case 3:
        return "PRELOADED";
      case 4:
        return "PRELOAD_SCHEDULED";
      case 5:
        return "SHOWING";
      case 6:
        return "SHOWING_WITHOUT_PRELOAD";
      case 7:
        return "SHOWING_WITH_PENDING_PRELOAD";
    }
    return "null";
  }
  public static String eventName(int event) {
    switch (event) {
      case 1:
        return "USER_COMEBACK";
      case 2:
        return "ACTIVITY_STARTED";
    }
    return "null";
  }
}
