package api.client;

import android.os.Looper;

import connection.ExceptionMapper;

/** Builder for creating a new ApiSettings object. */
public final class SettingsBuilder {

  private ExceptionMapper exceptionMapper;
  private Looper looper;

  /** Builds a new ApiSettings, filling in defaults for unset values. */
  public final ApiSettings build() {
    // Unset values default to a new ExceptionMapper and the main looper, so build never passes null.
    if (exceptionMapper == null) {
      exceptionMapper = new ExceptionMapper();
    }
    if (looper == null) {
      looper = Looper.getMainLooper();
    }
    return new ApiSettings(exceptionMapper, looper);
  }
}
