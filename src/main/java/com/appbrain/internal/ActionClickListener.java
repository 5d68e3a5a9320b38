package com.appbrain.internal;

import android.app.Activity;
import android.view.View;

import app.core.MainThread;

/**
 * Click listener for the action button of a single app banner.
 */
final class ActionClickListener implements android.view.View.OnClickListener {
  final String bannerUrl;
  final SingleAppBanner owner;

  ActionClickListener(SingleAppBanner owner, final String bannerUrl) {
    this.owner = owner;
    this.bannerUrl = bannerUrl;
  }

  @Override
  public final void onClick(View v) {
    Activity activity = MainThread.findActivity(owner.context);
    final String packageName = owner.appItem.packageName;
    final String clickUrl = owner.appItem.clickUrl;
    final boolean clicksTracked = owner.appItem.clicksTracked;
    final String campaign = owner.appItem.campaign;
    final LaunchOptions launchOptions = new LaunchOptions(clicksTracked,
        packageName, bannerUrl, campaign,
        owner.appItem.launchFlags);
    ActivityLauncher.launch(activity, clickUrl, launchOptions);
    // The click event is sent only when the ad tracks clicks; onClicked runs for every click.
    if (clicksTracked) {
      SendEventsHolder.instance.recordClick(packageName, bannerUrl, campaign);
    }
    owner.options.notifyClicked();
  }

}
