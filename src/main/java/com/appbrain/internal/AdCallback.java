package com.appbrain.internal;

/**
 * Callback for the display of an ad.
 */
public interface AdCallback {
  /**
   * Unlike AdListener, dismissal here carries no clicked flag.
   */
  void onShown();

  void onDismissed();

  void onError();
}
