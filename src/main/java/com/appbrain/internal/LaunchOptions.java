/*
 * Holds the settings for launching an ad click.
 */
package com.appbrain.internal;

import java.io.Serializable;

public final class LaunchOptions implements Serializable {
  final boolean interstitial;
  final boolean openInBrowser;
  final boolean fromCache;
  final String packageName;
  final String source;
  final String campaign;

  public LaunchOptions(boolean interstitial, String packageName,
      String source, String campaign, int flags) {
    this.interstitial = interstitial;
    this.packageName = packageName;
    this.source = source;
    this.campaign = campaign;
    // The constructor unpacks the flags bitmask: bit 1 sets openInBrowser and bit 2 sets
    // fromCache. For example, flags 3 sets both and flags 2 sets only fromCache.
    openInBrowser = (flags & 1) == 1;
    fromCache = (flags & 2) == 2;
  }
}
