package api.client;

import android.os.Looper;

import connection.Scheduler;

/** Builder for creating a new ApiSettings object. */
public final class SettingsBuilder {

  private Scheduler scheduler;
  private Looper looper;

  /** Builds a new ApiSettings, filling in defaults for unset values. */
  public final ApiSettings build() {
    // Unset values default to a new Scheduler and the main looper, so build never passes null.
    if (scheduler == null) {
      scheduler = new Scheduler();
    }
    if (looper == null) {
      looper = Looper.getMainLooper();
    }
    return new ApiSettings(scheduler, looper);
  }
}
