/*
 * Declares the client a ClientFactory builds: connection state and lifecycle, availability checks,
 * the features, scopes and minimum APK version it reports, and whether it needs an account or
 * sign-in.
 */
package api.client;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks;
import com.google.android.gms.common.internal.IAccountAccessor;

import internal.AvailabilityCallbacks;

import java.util.Set;

/** Client instance built by a {@link ClientFactory}. */
public interface ApiClient {
  String getPackageName();

  boolean isConnected();

  boolean isConnecting();

  Feature[] getAvailableFeatures();

  Set getScopes();

  int getMinApkVersion();

  String getServiceDescriptor();

  boolean requiresAccount();

  boolean requiresSignIn();

  /**
   * Connects the client and reports connection progress through the given callbacks.
   */
  void connect(ConnectionProgressReportCallbacks connectionProgressReportCallbacks);

  void checkAvailability(AvailabilityCallbacks callbacks);

  /**
   * Fetches the remote service using the account accessor and scopes.
   */
  void getRemoteService(IAccountAccessor accountAccessor, Set scopes);

  void disconnect(String reason);
}
