package api.client;

import com.google.android.gms.common.Feature;

/** An UnsupportedOperationException wrapper that contains a Feature object. */
public final class MissingFeatureException extends UnsupportedOperationException {

  private final Feature feature;

  public MissingFeatureException(Feature feature) {
    this.feature = feature;
  }

  @Override
  public final String getMessage() {
    // Built on every call from the feature's toString; a null feature prints "null".
    return "Missing " + feature;
  }
}
