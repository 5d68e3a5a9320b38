package com.appbrain.internal;

import android.app.Activity;

/**
 * Defers ResumeTimeTracker.trackResume for the given activity to whichever thread runs it.
 */
final class TrackResumeTask implements Runnable {
  final Activity activity;
  final ResumeTimeTracker owner;

  TrackResumeTask(ResumeTimeTracker owner, Activity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public final void run() {
    ResumeTimeTracker.trackResume(owner, activity);
  }
}
