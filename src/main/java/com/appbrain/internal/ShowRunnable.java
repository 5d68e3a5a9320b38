package com.appbrain.internal;

/**
 * Defers showing the session's interstitial (showRequest) to whichever thread runs this task.
 */
final class ShowRunnable implements Runnable {
  final InterstitialSession owner;

  ShowRunnable(InterstitialSession owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.showRequest.show();
  }
}
