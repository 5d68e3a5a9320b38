package com.appbrain.internal;

import app.ads.AdListener;

final class PostCacheRunnable implements Runnable {
  final int key;
  final AdListener listener;

  PostCacheRunnable(int key, AdListener listener) {
    this.key = key;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // Registers a new OfferState for the listener under this key.
    RequestIdRegistry.registry.put(this.key, new OfferState(this.listener));
  }
}
