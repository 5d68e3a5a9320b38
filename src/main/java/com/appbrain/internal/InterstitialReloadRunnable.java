package com.appbrain.internal;

/**
 * Defers InterstitialSession.reload(owner) to whichever thread runs this task.
 */
final class InterstitialReloadRunnable implements Runnable {
  final InterstitialSession owner;

  InterstitialReloadRunnable(InterstitialSession owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    InterstitialSession.reload(owner);
  }
}
