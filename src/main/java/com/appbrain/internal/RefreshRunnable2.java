package com.appbrain.internal;

/**
 * Defers InterstitialSession.refresh(owner) to whichever thread runs this task.
 */
final class RefreshRunnable2 implements Runnable {
  final InterstitialSession owner;

  RefreshRunnable2(InterstitialSession owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    InterstitialSession.refresh(owner);
  }
}
