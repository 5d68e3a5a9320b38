package api.client;

/** Marker to represent that no options are available for an API. */
public final class NoOptions implements ApiOptions {

  /**
   * Package-private constructor lets ApiOptions create the single shared instance.
   */
  NoOptions() {}
}
