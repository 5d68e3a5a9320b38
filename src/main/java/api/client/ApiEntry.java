package api.client;

/** Holds an API's name and the factory used to build its clients. */
public final class ApiEntry {

  /** Description of how to build clients for this api. */
  private final ClientFactory factory;

  /** Name of this api. */
  private final String name;

  /**
   * Name and factory are stored as given, with no null check on either.
   */
  public ApiEntry(String name, ClientFactory factory, ClientKey clientKey) {
    this.name = name;
    this.factory = factory;
  }

  public final ClientFactory getFactory() {
    return factory;
  }

  public final String getName() {
    return name;
  }
}
