package api.client;

import connection.FailureListener;

/** Provides access to failure notifications for connectivity problems. */
@Deprecated
public interface LegacyFailureListener extends FailureListener { }
