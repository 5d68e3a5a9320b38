package app.model;

public final class SampleFormatter {
  /** The network's name for a stored kind (see KindValidator); any other value gives "null". */
  public static String format(int kind) {
    return kind == 1 ? "ADMOB" : "null";
  }
}
