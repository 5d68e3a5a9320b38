package com.appbrain.internal;

import android.app.Activity;

import app.settings.ClientInfo;

final class ShowInterstitialTask implements Runnable {
  final boolean flag;
  final ClientInfo listener;
  final Activity activity;

  ShowInterstitialTask(Activity activity, ClientInfo listener, boolean flag) {
    this.activity = activity;
    this.listener = listener;
    this.flag = flag;
  }

  @Override
  public final void run() {
    // Skips the slider if the activity is already finishing by the time this runs.
    if (!activity.isFinishing()) {
      SliderUtil.showAlertSlider(activity, listener, flag);
    }
  }
}
