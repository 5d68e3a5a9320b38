package api.client;

import android.content.Context;
import android.os.Looper;

import connection.ConnectionListener;
import connection.FailureListener;
import internal.ClientConfig;

/** Factory used to build client instances for a given Api. */
public abstract class ClientFactory {

  /** Builds a client instance, delegating to the non-deprecated overload. */
  @Deprecated
  public ApiClient
      buildClientLegacy(
          Context context,
          Looper looper,
          ClientConfig clientSettings,
          ApiOptions apiOptions,
          LegacyConnectionListener connectionCallbacks,
          LegacyFailureListener connectionFailedListener) {
    // The legacy callback types extend ConnectionListener and FailureListener, so they pass
    // straight to the newer overload.
    return buildClient(
        context,
        looper,
        clientSettings,
        apiOptions,
        connectionCallbacks,
        connectionFailedListener);
  }

  /** Builds a client instance; subclasses must implement this. */
  public ApiClient
      buildClient(
          Context context,
          Looper looper,
          ClientConfig clientSettings,
          ApiOptions apiOptions,
          ConnectionListener connectionCallbacks,
          FailureListener connectionFailedListener) {
    // Subclasses must override this; the legacy overload also ends here unless it is overridden
    // too.
    throw new UnsupportedOperationException("buildClient must be implemented");
  }
}
