/*
 * Reads the available storage in KB in the background. It then passes the callback true only when
 * at least 5000 KB are free and a random draw falls below the loader's show chance.
 */
package com.appbrain.internal;

import app.core.BackgroundTask;
import app.core.PlatformCompat;
import app.core.ResultCallback;

final class ThresholdCheckTask extends BackgroundTask {
  final AdLoader owner;
  final ResultCallback callback;

  ThresholdCheckTask(AdLoader owner, ResultCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  protected final Object doInBackground() {
    return PlatformCompat.getInstance().getAvailableStorageKb();
  }

  @Override
  protected final void onPostExecute(Object result) {
    callback.accept(
        ((Integer) result) >= 5000 && Math.random() < AdLoader.getShowChance(owner));
  }
}
