/*
 * Deferred task that sends the owning WebAdBridge's impression when it runs.
 */
package com.appbrain.internal;

final class ShowTask implements Runnable {
  final WebAdBridge owner;

  ShowTask(WebAdBridge owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.sendImpression();
  }
}
