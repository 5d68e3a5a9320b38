package connection;

/** Callbacks for when a client connects or its connection is suspended. */
public interface ConnectionListener {}
