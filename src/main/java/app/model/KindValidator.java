package app.model;

/**
 * Sample's kind (field 1) is the ad network, an enum stored as an int (constant i as i + 1, 0 for
 * none; see IntEnums). The one network the app carries has number 1.
 */
final class KindValidator {
  /** The stored kind for a wire number, or 0 when the number names no network. */
  static int validate(int number) {
    return number == 1 ? 1 : 0;
  }
}
