package com.appbrain.internal;

/**
 * What a web ad's page asks of its host through WebAdBridge: an app was clicked, close, show the
 * offerwall.
 */
public interface AdCallback {
  void onAppClicked();

  void onClose();

  void onShowOfferWall();
}
