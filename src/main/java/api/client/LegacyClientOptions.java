package api.client;

import connection.FailureListener;

/** Provides access to failure notifications for connectivity problems. */
@Deprecated
public interface LegacyClientOptions extends FailureListener { }
