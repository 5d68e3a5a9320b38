package api.client;

import android.os.Looper;

import connection.ExceptionMapper;

/** Settings used when building an API client. */
public final class ApiSettings {

  /**
   * Built once at class initialization with a new ExceptionMapper and the main looper.
   */
  public static final ApiSettings DEFAULT_SETTINGS = new SettingsBuilder().build();

  public final ExceptionMapper exceptionMapper;

  ApiSettings(ExceptionMapper exceptionMapper, Looper looper) {
    this.exceptionMapper = exceptionMapper;
  }
}
