/*
 * Saves the tracker's total session time as a long under "sest_totta" in the SDK preferences and
 * applies the edit through PrefsManager.
 */
package com.appbrain.internal;

import android.content.SharedPreferences;

import app.core.PrefsManager;

final class SaveSessionTimeTask implements Runnable {
  final ResumeTimeTracker owner;

  SaveSessionTimeTask(ResumeTimeTracker owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    SharedPreferences.Editor edit = PrefsManager.getInstance().getSdkPrefs().edit();
    edit.putLong("sest_totta", owner.totalSessionTime);
    PrefsManager.applyEditor(edit);
  }
}
