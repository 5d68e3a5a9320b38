package api.client;

import com.google.android.gms.common.Feature;

import internal.AvailabilityCallbacks;
import internal.ConnectCallbacks;
import internal.RemoteServiceCallbacks;

import java.util.Set;

/** Client instance built by a {@link ClientFactory}. */
public interface ApiClient {
  String getPackageName();

  boolean isConnected();

  boolean isConnecting();

  Feature[] getAvailableFeatures();

  /**
   * Raw Set, as in getRemoteService, so callers must cast elements themselves.
   */
  Set getScopes();

  int getMinApkVersion();

  String getServiceDescriptor();

  boolean requiresAccount();

  boolean requiresSignIn();

  void connect(ConnectCallbacks connectionProgressReportCallbacks);

  void checkAvailability(AvailabilityCallbacks getServiceRequestCallbacks);

  /**
   * scopes uses the same raw Set type as getScopes.
   */
  void getRemoteService(RemoteServiceCallbacks callbacks, Set scopes);

  void disconnect(String reason);
}
