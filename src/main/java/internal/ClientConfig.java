package internal;

/** Settings handed to a ClientFactory when it builds a client. */
public final class ClientConfig {}
