package com.appbrain.internal;

import android.app.Activity;

/**
 * Defers OfferWallController.openDialog for the given activity to whichever thread runs it.
 */
final class OpenDialogTask implements Runnable {
  final Activity activity;
  final OfferWallController owner;

  OpenDialogTask(OfferWallController owner, Activity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public final void run() {
    OfferWallController.openDialog(owner, activity);
  }
}
