/*
 * Loads any stored install referrer and then either connects to fetch one or ends the wait at
 * once.
 */
package com.appbrain.internal;

import android.content.Context;

import app.core.ResultCallback;

final class InitRunnable implements Runnable {
  final InstallReferrerTracker owner;
  final Context context;

  InitRunnable(InstallReferrerTracker owner, Context context) {
    this.owner = owner; this.context = context;
  }

  @Override
  public final void run() {
    InstallReferrerTracker.loadStored(owner);
    // Connects only while no referrer is stored and fewer than 5 attempts were made; otherwise the
    // latch opens and each listener gets the referrer string or null.
    if (owner.referrer == null && owner.attempts < 5) {
      InstallReferrerTracker.connect(owner, context);
    } else {
      owner.latch.countDown();
      synchronized (owner.listeners) {
        for (ResultCallback listener : owner.listeners) {
          listener.accept(owner.referrer == null ? null : owner.referrer.referrer);
        }
      }
    }
  }
}
