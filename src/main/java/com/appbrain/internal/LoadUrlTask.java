package com.appbrain.internal;

final class LoadUrlTask implements Runnable {
  final OfferwallView owner;

  LoadUrlTask(OfferwallView owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.webView.loadUrl((String) owner.loader.get());
    // After 2500 ms, DispatchRunnable kind 0 calls OfferwallView.hideLoadingContainer for this owner.
    owner.loadingContainer.postDelayed(new DispatchRunnable(0, this), 2500);
  }
}
