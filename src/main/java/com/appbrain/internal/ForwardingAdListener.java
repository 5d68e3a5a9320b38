/*
 * Passes one load attempt's interstitial events on to the session's optional listener. Most events
 * go through only when the matching InterstitialSession accept check passes for this forwarder. A
 * dismissal is forwarded only while this forwarder is current.
 */
package com.appbrain.internal;

import app.ads.AdLoadError;
import app.ads.AdListener;

final class ForwardingAdListener implements AdListener {
  final InterstitialSession owner;

  ForwardingAdListener(InterstitialSession owner) {
    this.owner = owner;
  }

  @Override
  public void onLoaded() {
    if (InterstitialSession.acceptLoaded(owner, this)) {
      if (owner.listener != null) {
        owner.listener.onLoaded();
      }
    }
  }

  @Override
  public void onShown() {
    if (InterstitialSession.acceptShown(owner, this)) {
      if (owner.listener != null) {
        owner.listener.onShown();
      }
    }
  }

  @Override
  public void onFailed(AdLoadError err) {
    if (InterstitialSession.acceptFailed(owner, this)) {
      if (owner.listener != null) {
        owner.listener.onFailed(err);
      }
    }
  }

  @Override
  public void onDismissed(boolean clicked) {
    if (owner.isCurrent(this)) {
      if (owner.listener != null) {
        owner.listener.onDismissed(clicked);
      }
      // The session is released only after its listener has been told of the dismissal, and only
      // for the current forwarder.
      InterstitialSession.release(owner);
    }
  }

  @Override
  public void onClicked() {
    if (InterstitialSession.acceptClicked(owner, this)) {
      if (owner.listener != null) {
        owner.listener.onClicked();
      }
    }
  }
}
