package api.client;

import android.os.Looper;

import connection.Scheduler;

/** Settings used when building an API client. */
public final class ApiSettings {

  /**
   * Built once at class initialization with a new Scheduler and the main looper.
   */
  public static final ApiSettings DEFAULT_SETTINGS = new SettingsBuilder().build();

  public final Scheduler scheduler;

  ApiSettings(Scheduler apiScheduler, Looper looper) {
    scheduler = apiScheduler;
  }
}
