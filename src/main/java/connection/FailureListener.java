package connection;

/** Callback for when a client fails to connect. */
public interface FailureListener {}
