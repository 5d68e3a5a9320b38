package com.appbrain.internal;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import app.core.AppLog;

public final class ScreenHost {
  private long startTime;
  private AppBrainScreen host;
  private BaseOverlayView screen;

  public final View getView() {
    return screen == null ? null : screen.getView();
  }

  /**
   * Creates and returns the view to be shown for the given arguments.
   */
  public final View createView(AppBrainScreen host, Bundle saved) {
    // Stored before any check so onResume can still close the host when no screen was created.
    this.host = host;
    // Each failure path marks the request entry with 2 and returns an empty placeholder View.
    if (!AdConfig.getInstance().isEnabled()) {
      RequestIdRegistry.updateEntry(BaseOverlayView.getRequestId(host), 2);
      this.screen = null;
      return new View(host.getActivity());
    }
    if (host.isLoading()) {
      this.screen = null;
      return new View(host.getActivity());
    }
    Bundle args = host.getArguments();
    String screenName = args.getString("screen");
    BaseOverlayView view = null;
    if ("interstitial".equals(screenName)) {
      view = new InterstitialScreen(host);
    } else if ("offerwall".equals(screenName)) {
      view = new OfferwallView(host);
    } else if ("app_popup".equals(screenName)) {
      view = new AppPopupScreen(host);
    } else if ("redirect".equals(screenName)) {
      view = new RedirectScreen(host);
    }
    this.screen = view;
    if (view == null) {
      RequestIdRegistry.updateEntry(BaseOverlayView.getRequestId(host), 2);
      this.screen = null;
      return new View(host.getActivity());
    }
    View content;
    // Any exception from the screen is logged and treated like a null view.
    try {
      content = view.create(host.getArguments(), saved);
    } catch (Exception e) {
      AppLog.error("Creating AppBrainScreen", e);
      content = null;
    }
    if (content == null) {
      RequestIdRegistry.updateEntry(BaseOverlayView.getRequestId(host), 2);
      this.screen = null;
      return new View(host.getActivity());
    }
    // A fresh creation records the start time and marks the entry 1; a restore reuses the saved
    // StartTime.
    if (saved == null) {
      startTime = SystemClock.elapsedRealtime();
      RequestIdRegistry.updateEntry(BaseOverlayView.getRequestId(host), 1);
    } else {
      startTime = saved.getLong("StartTime");
    }

    return content;
  }

  /** Copies the start time and the screen state into the given bundle. */
  public final void saveState(Bundle outState) {
    // Saving StartTime keeps the bbt window measured from the first creation across restores.
    outState.putLong("StartTime", startTime);
    if (screen != null) {
      screen.saveState(outState);
    }
  }

  /**
   * Returns true if the screen is showing, or if it is starting and was created less than
   * the "bbt" interval ago.
   */
  public final boolean isScreenShowing() {
    if (screen == null) {
      return false;
    }
    if (screen.isShowing()) {
      return true;
    }
    if (!screen.isStarting()) {
      return false;
    }
    long timeSinceStart = SystemClock.elapsedRealtime() - startTime;
    // A starting screen counts as showing for "bbt" ms after startTime, 3000 by default.
    return timeSinceStart < StatsManager.getInt("bbt", 3000);
  }

  public final void onResume() {
    if (screen == null) {
      // This is unexpected (unless the SDK is now disabled), so close.
      AppLog.checkInfo(
          "Resume AppBrainScreen without screen set while SDK enabled", !AdConfig.getInstance().isEnabled());
      host.close();
    } else {
      screen.refreshState();
      screen.onResume();
    }
  }

  public final void onStart() {
    if (screen != null) {
      // Visibility is updated on each lifecycle change before the screen's own handler runs.
      BaseOverlayView.updateVisibility(screen);
      screen.refreshState();
      screen.onStart();
    }
  }

  public final void onStop() {
    if (screen != null) {
      BaseOverlayView.updateVisibility(screen);
    }
  }

  public final void onPause() {
    if (screen != null) {
      BaseOverlayView.updateVisibility(screen);
      screen.refreshState();
      screen.onPause();
    }
  }

  /** A screen destroyed while its host closes is dismissed (3); a recreated one is not. */
  public final void onDestroy() {
    if (screen != null) {
      screen.onDestroy();
      if (host.isClosed()) {
        RequestIdRegistry.updateEntry(BaseOverlayView.getRequestId(host), 3);
      }
    }
  }

  /** True when the screen took the back key. */
  public final boolean onBackPressed() {
    return screen != null && screen.handleBack();
  }
}
