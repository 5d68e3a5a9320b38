/*
 * Decodes the bridge's impression data and splits the listed packages into a count of installed
 * ones and lists of uninstalled packages with their URLs. It then publishes the resulting
 * RequestState to the owner.
 */
package com.appbrain.internal;

import app.core.PackageQueries;
import app.settings.Config;

final class LoadOffersTask implements Runnable {
  final WebAdBridge owner;
  final String impData;

  LoadOffersTask(WebAdBridge owner, String impData) {
    this.owner = owner;
    this.impData = impData;
  }

  @Override
  public final void run() {
    Config data = WebAdBridge.decodeImpData(impData);
    RequestState result = new RequestState();
    if (data != null) {
      owner.offerData.setQuery(data.getTitle());
      // Package i and URL i are paired by index.
      for (int i = 0; i < data.getNameCount(); i++) {
        String pack = data.getName(i);
        if (PackageQueries.isPackageInstalled(pack)) {
          result.installedCount++;
        } else {
          result.packages.add(pack);
          result.urls.add(data.getUrl(i));
        }
      }
    } else {
      // Data that cannot be decoded sets the query to "error" and marks the result invalid.
      owner.offerData.setQuery("error");
      result.valid = false;
    }
    // The result is set and notifyAll is called under the RequestState class lock, which wakes
    // threads waiting on that lock for offerResult.
    synchronized (RequestState.class) {
      owner.offerResult = result;
      RequestState.class.notifyAll();
    }
  }
}
