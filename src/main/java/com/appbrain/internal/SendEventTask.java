package com.appbrain.internal;

final class SendEventTask implements Runnable {
  final int count;
  final String eventName;
  final String value1;
  final String value2;
  final String value3;
  final WebAdBridge owner;

  SendEventTask(WebAdBridge owner, String eventName, String value1, String value2, String value3,
      int theme) {
    this.owner = owner;
    this.eventName = eventName;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    // The theme argument is stored as count and passed on to LaunchOptions.
    this.count = theme;
  }

  @Override
  public final void run() {
    boolean canShow = owner.canShow();
    if (canShow) {
      owner.sendImpression();
      SendEventsHolder.instance.recordSession(value1, value2, value3);
      StatsManager.recordOverwallClick();
    }
    // The callback and launch happen even when canShow is false; only the impression and stats are
    // skipped.
    owner.callback.onShown();
    ActivityLauncher.launch(owner.activity, eventName, new LaunchOptions(canShow, value1, value2,
        value3, count));
  }
}
