/*
 * Shows the alert slider for the ClientInfo on the activity, with or without animation. It skips
 * this if the activity is already finishing when the task runs.
 */
package com.appbrain.internal;

import android.app.Activity;

import app.settings.ClientInfo;

final class ShowSliderTask implements Runnable {
  final boolean animate;
  final ClientInfo alert;
  final Activity activity;

  ShowSliderTask(Activity activity, ClientInfo alert, boolean animate) {
    this.activity = activity;
    this.alert = alert;
    this.animate = animate;
  }

  @Override
  public final void run() {
    if (!activity.isFinishing()) {
      SliderUtil.showAlertSlider(activity, alert, animate);
    }
  }
}
