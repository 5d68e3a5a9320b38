package api.client;

import connection.ConnectionListener;

/** Monitors connection to the service. */
@Deprecated
public interface LegacyConnectionListener extends ConnectionListener { }
