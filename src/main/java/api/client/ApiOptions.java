package api.client;

/**
 * Represents a type of options used when building an API client. API's implement sub-interfaces of
 * this to represent various ways of configuring clients.
 */
public interface ApiOptions {

  /**
   * Shared instance for APIs without options, created once when ApiOptions initializes.
   */
  NoOptions NO_OPTIONS = new NoOptions();
}
