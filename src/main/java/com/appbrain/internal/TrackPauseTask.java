package com.appbrain.internal;

import android.app.Activity;

/**
 * Defers ResumeTimeTracker.trackPause for the given activity to whichever thread runs it.
 */
final class TrackPauseTask implements Runnable {
  final Activity activity;
  final ResumeTimeTracker owner;

  TrackPauseTask(ResumeTimeTracker owner, Activity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public final void run() {
    ResumeTimeTracker.trackPause(owner, activity);
  }
}
