/*
 * Runs one of two deferred actions chosen by kind. Kind 0 hides the loading container of a
 * LoadUrlTask's offerwall, and any other kind cancels a WebLoader.
 */
package com.appbrain.internal;

final class DispatchRunnable implements Runnable {
  public final int kind;
  final Object target;

  public DispatchRunnable(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        // For kind 0 the target must be a LoadUrlTask, or the cast fails.
        OfferwallView.hideLoadingContainer(((LoadUrlTask) target).owner);
        return;

      default:
        ((WebLoader) target).cancel();
        return;
    }
  }
}
