package com.appbrain.internal;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import app.core.AppLog;

public final class ScreenHost {
  private long startTime;
  private AppBrainScreen screenHost;
  private BaseOverlayView screen;

  public final View getView() {
    return screen == null ? null : screen.getView();
  }

  /**
   * Creates and returns the view to be shown for the given arguments.
   */
  public final View createView(AppBrainScreen screen, Bundle saved) {
    // Stored before any check so onResume can still close the host when no screen was created.
    this.screenHost = screen;
    // Each failure path marks the request entry with 2 and returns an empty placeholder View.
    if (!AdConfig.getInstance().isEnabled()) {
      RequestIdRegistry.updateEntry(BaseOverlayView.getRequestId(screenHost), 2);
      this.screen = null;
      return new View(screenHost.getActivity());
    }
    if (screen.isLoading()) {
      this.screen = null;
      return new View(screenHost.getActivity());
    }
    Bundle args = screen.getArguments();
    String screenName = args.getString("screen");
    BaseOverlayView view = null;
    if ("interstitial".equals(screenName)) {
      view = new InterstitialScreen(screen);
    } else if ("offerwall".equals(screenName)) {
      view = new OfferwallView(screen);
    } else if ("app_popup".equals(screenName)) {
      view = new AppPopupScreen(screen);
    } else if ("redirect".equals(screenName)) {
      view = new RedirectScreen(screen);
    }
    this.screen = view;
    if (view == null) {
      RequestIdRegistry.updateEntry(BaseOverlayView.getRequestId(screenHost), 2);
      this.screen = null;
      return new View(screenHost.getActivity());
    }
    View theView;
    // Any exception from the screen is logged and treated like a null view.
    try {
      theView = view.create(screen.getArguments(), saved);
    } catch (Exception e) {
      AppLog.error("Creating AppBrainScreen", e);
      theView = null;
    }
    if (theView == null) {
      RequestIdRegistry.updateEntry(BaseOverlayView.getRequestId(screenHost), 2);
      this.screen = null;
      return new View(screenHost.getActivity());
    }
    // A fresh creation records the start time and marks the entry 1; a restore reuses the saved
    // StartTime.
    if (saved == null) {
      startTime = SystemClock.elapsedRealtime();
      RequestIdRegistry.updateEntry(BaseOverlayView.getRequestId(screen), 1);
    } else {
      startTime = saved.getLong("StartTime");
    }

    return theView;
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
      screenHost.close();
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
      if (screenHost.isClosed()) {
        RequestIdRegistry.updateEntry(BaseOverlayView.getRequestId(screenHost), 3);
      }
    }
  }

  /** True when the screen took the back key. */
  public final boolean onBackPressed() {
    return screen != null && screen.handleBack();
  }
}
