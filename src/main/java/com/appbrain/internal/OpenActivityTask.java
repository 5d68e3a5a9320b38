package com.appbrain.internal;

import android.app.Activity;

/**
 * Defers OfferWallController.openActivity for the given activity to whichever thread runs it.
 */
final class OpenActivityTask implements Runnable {
  final Activity activity;
  final OfferWallController owner;

  OpenActivityTask(OfferWallController owner, Activity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public final void run() {
    OfferWallController.openActivity(owner, activity);
  }
}
