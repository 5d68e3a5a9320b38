/*
 * Handles a click from the web bridge. When the owner can show, it sends the impression and
 * records both the click for the package, source and campaign and an offerwall click. The callback
 * is told in every case, and then the URL is launched.
 */
package com.appbrain.internal;

final class SendEventTask implements Runnable {
  final int launchFlags;
  final String url;
  final String packageName;
  final String source;
  final String campaign;
  final WebAdBridge owner;

  SendEventTask(WebAdBridge owner, String url, String packageName, String source, String campaign,
      int launchFlags) {
    this.owner = owner;
    this.url = url;
    this.packageName = packageName;
    this.source = source;
    this.campaign = campaign;
    this.launchFlags = launchFlags;
  }

  @Override
  public final void run() {
    // canShow is read once, so the recording and the LaunchOptions use the same value.
    boolean canShow = owner.canShow();
    if (canShow) {
      owner.sendImpression();
      SendEventsHolder.instance.recordClick(packageName, source, campaign);
      StatsManager.recordOfferwallClick();
    }
    owner.callback.onAppClicked();
    ActivityLauncher.launch(owner.activity, url, new LaunchOptions(canShow, packageName, source,
        campaign, launchFlags));
  }
}
