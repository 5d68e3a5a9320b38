package com.appbrain.internal;

import android.app.Activity;
import android.view.View;

import app.core.MainThread;

/**
 * Click listener for the action button of a single app banner.
 */
final class ActionClickListener implements android.view.View.OnClickListener {
  final String adQuery;
  final SingleAppBanner owner;

  ActionClickListener(SingleAppBanner owner, final String adQuery) {
    this.owner = owner;
    this.adQuery = adQuery;
  }

  @Override
  public final void onClick(View v) {
    // The item's title, rating and price are used as package name, referrer and store.
    Activity activity = MainThread.findActivity(owner.context);
    final String packageName = owner.appItem.name;
    final String referrer = owner.appItem.rating;
    final boolean showDetail = owner.appItem.clickable;
    final String store = owner.appItem.price;
    // Priority becomes the LaunchOptions flags.
    final LaunchOptions launchOptions = new LaunchOptions(showDetail,
        packageName, adQuery, store,
        owner.appItem.priority);
    ActivityLauncher.launch(activity, referrer, launchOptions);
    // The click event is sent only for the detail case; onClicked runs for every click.
    if (showDetail) {
      SendEventsHolder.instance.sendClick(packageName, adQuery, store);
    }
    owner.adRequest.onClicked();
  }

}
