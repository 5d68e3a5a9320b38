/*
 * Click listener that dismisses the sliders for its ClientInfo, passing false to
 * SliderUtil.dismissSliders.
 */
package com.appbrain.internal;

import android.view.View;

import app.settings.ClientInfo;

final class OnCloseClickListener implements View.OnClickListener {
  final ClientInfo alert;

  OnCloseClickListener(ClientInfo alert) {
    this.alert = alert;
  }

  @Override
  public final void onClick(View v) {
    SliderUtil.dismissSliders(alert, false);
  }
}
