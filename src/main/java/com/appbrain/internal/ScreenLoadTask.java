/*
 * Calls the offerwall loader's get() in doInBackground and discards the value. It then runs the
 * callback in onPostExecute after that call has returned.
 */
package com.appbrain.internal;

import app.core.BackgroundTask;

final class ScreenLoadTask extends BackgroundTask {
  final OfferwallView owner;
  final Runnable callback;

  ScreenLoadTask(OfferwallView owner, Runnable callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  protected final Object doInBackground() {
    owner.loader.get();
    return null;
  }

  @Override
  protected final void onPostExecute(Object result) {
    callback.run();

  }
}
