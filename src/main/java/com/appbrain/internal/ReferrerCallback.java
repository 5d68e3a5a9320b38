package com.appbrain.internal;

import android.content.Context;

import app.core.AppLog;
import app.referrer.ReferrerClient;
import app.referrer.StateListener;

final class ReferrerCallback implements StateListener {
  final InstallReferrerTracker owner;
  final ReferrerClient client;

  ReferrerCallback(
      InstallReferrerTracker owner, Context paramContext, ReferrerClient client) {
    this.owner = owner;
    this.client = client;
  }

  @Override
  public final void onSetupFinished(int responseCode) {
    // Code 0 handles the referrer, 3 is logged, any other code is ignored.
    if (responseCode == 0) {
      try {
        InstallReferrerTracker.handleReferrer(this.owner, this.client);
      } catch (Exception e) {
        AppLog.debug("handle_referrer_resp", e);
      }
    } else if (responseCode == 3) {
      AppLog.info("developer error");
    }
    // Disconnect and countdown run for every code, and also when handling throws, so waiters on
    // the latch are always released.
    this.client.disconnect();
    this.owner.latch.countDown();
  }

}
