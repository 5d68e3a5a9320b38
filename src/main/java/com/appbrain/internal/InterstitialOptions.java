/*
 * Holds serializable settings for showing an interstitial: analytics tag, type, theme, screen type
 * and ad id. All of them are final after construction. Instances come from a builder, which fixes
 * type and theme at 1, or from copying another instance with a new analytics tag. validateAdId
 * replaces an id that is not an interstitial id with null.
 */
package com.appbrain.internal;

import android.util.Log;

import com.google.android.gms.internal.ads.InterstitialType;

import ads.AdId;
import ads.InterstitialBuilder;
import ads.ScreenType;
import ads.Theme;
import app.core.AppLog;

import java.io.Serializable;

/** Options for showing an interstitial. */
public final class InterstitialOptions implements Serializable {
  public InterstitialOptions() {
    // Passes a null builder, so a new default InterstitialBuilder supplies the values.
    this(null);
  }

  /**
   * Copies every field from config except the analytics tag; config must be non-null.
   */
  public InterstitialOptions(InterstitialOptions config, String customAnalytics) {
    this.customAnalytics = customAnalytics;
    type = config.type;
    theme = config.theme;
    screenType = config.screenType;
    adId = config.adId;
  }

  public InterstitialOptions(InterstitialBuilder builder) {
    if (builder == null) {
      builder = new InterstitialBuilder();
    }
    customAnalytics = builder.getCustomAnalytics();
    // Type and theme are always 1 here, so isDefault is true for options built from a builder.
    type = 1;
    theme = 1;
    screenType = builder.getScreenType();
    adId = builder.getAdId();
  }

  public final int getType() {
    return type;
  }

  public final int getTheme() {
    return theme;
  }

  public final boolean isDefault() {
    return theme == 1 && type == 1;
  }

  public final String getCustomAnalytics() {
    return customAnalytics;
  }

  public final ScreenType getScreenType() {
    return screenType;
  }

  public final AdId getAdId() {
    return adId;
  }

  /**
   * Returns the ad id, if it is a valid interstitial id.
   */
  public final AdId getValidAdId() {
    return validateAdId(adId);
  }

  /**
   * Returns a valid interstitial id based on the given id.
   */
  public static AdId validateAdId(AdId baseId) {
    // A null id is returned unchanged. A non-interstitial id is logged to both logs and replaced
    // with null.
    if (baseId != null && !baseId.isInterstitialId()) {
      String msg = "Ad id '" + baseId + "' is not an interstitial id. Using no ad id instead.";
      AppLog.warn(msg);
      Log.e("AppBrain", msg);
      return null;
    }
    return baseId;
  }

  @Override
  public final String toString() {
    // Type and theme are printed through their nameOf lookups rather than as raw ints.
    return "InterstitialOptions{"
        + "customAnalytics='" + customAnalytics + "', type="
        + InterstitialType.nameOf(type) + ", theme="
        + Theme.nameOf(theme) + ", screenType="
        + screenType + ", adId="
        + adId + "}";
  }

  private final String customAnalytics;
  private final int type;
  private final int theme;
  private final ScreenType screenType;
  private final AdId adId;
}
