package com.appbrain.internal;

import app.ads.AdListener;

final class PostCacheRunnable implements Runnable {
  final int requestId;
  final AdListener listener;

  PostCacheRunnable(int requestId, AdListener listener) {
    this.requestId = requestId;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // Registers a new OfferState for the listener under this request id.
    RequestIdRegistry.registry.put(this.requestId, new OfferState(this.listener));
  }
}
