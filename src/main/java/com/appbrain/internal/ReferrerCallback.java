package com.appbrain.internal;

import android.content.Context;

import app.core.AppLog;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

final class ReferrerCallback implements InstallReferrerStateListener {
  final InstallReferrerTracker owner;
  final InstallReferrerClient client;

  ReferrerCallback(
      InstallReferrerTracker owner, Context context, InstallReferrerClient client) {
    this.owner = owner;
    this.client = client;
  }

  @Override
  public final void onInstallReferrerSetupFinished(int responseCode) {
    // OK handles the referrer, DEVELOPER_ERROR is logged, any other code is ignored.
    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
      try {
        InstallReferrerTracker.handleReferrer(this.owner, this.client);
      } catch (Exception e) {
        AppLog.debug("handle_referrer_resp", e);
      }
    } else if (responseCode == InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR) {
      AppLog.info("developer error");
    }
    // Disconnect and countdown run for every code, and also when handling throws, so waiters on
    // the latch are always released.
    this.client.endConnection();
    this.owner.latch.countDown();
  }

  /** A lost connection is left alone: the next start of the app tries again. */
  @Override
  public final void onInstallReferrerServiceDisconnected() {
  }

}
