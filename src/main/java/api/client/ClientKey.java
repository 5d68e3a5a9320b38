package api.client;

/** Key identifying the clients of an API, the third argument of {@link ApiEntry}. */
public final class ClientKey {}
