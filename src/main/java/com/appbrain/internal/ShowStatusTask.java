package com.appbrain.internal;

import app.core.BackgroundTask;
import app.settings.QueryRequest;
import app.settings.RequestOptions;

final class ShowStatusTask extends BackgroundTask {
  final QueryRequest request;

  ShowStatusTask(QueryRequest adRequestParams) {
    request = adRequestParams;
  }

  @Override
  protected Object doInBackground() {
    // Failures are printed and give null, so onPostExecute applies nothing.
    RequestOptions resolver = null;
    try {
      resolver = AdDataStore.getInstance().getAdInfo(request);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return resolver;
  }
  @Override
  protected void onPostExecute(Object sess) {
    if (sess != null) {
      RequestOptions session = (RequestOptions) sess;
      // Settings are applied only when the response carries them.
      if (session.hasSettings()) {
        Defaults.helper.update(session.getSettings());
      }
    }
  }
}
