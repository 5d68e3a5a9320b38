/*
 * Fetches ad info for a query request in the background. On completion, it passes any returned
 * settings to the shared stats manager.
 */
package com.appbrain.internal;

import app.core.BackgroundTask;
import app.settings.QueryRequest;
import app.settings.RequestOptions;

final class ShowStatusTask extends BackgroundTask {
  final QueryRequest request;

  ShowStatusTask(QueryRequest request) {
    this.request = request;
  }

  @Override
  protected Object doInBackground() {
    // A failed fetch prints its stack trace and yields null, which onPostExecute ignores.
    RequestOptions response = null;
    try {
      response = AdDataStore.getInstance().getAdInfo(request);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return response;
  }
  @Override
  protected void onPostExecute(Object result) {
    if (result != null) {
      RequestOptions response = (RequestOptions) result;
      // A response without settings leaves the stats manager unchanged.
      if (response.hasSettings()) {
        Defaults.statsManager.update(response.getSettings());
      }
    }
  }
}
