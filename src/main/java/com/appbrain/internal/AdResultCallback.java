/*
 * Receives a loaded sizer and passes it to AdLoader.onSizerLoaded; a null result is replaced by a
 * layout built from the loader's container context and ad options.
 */
package com.appbrain.internal;

import app.core.ResultCallback;

final class AdResultCallback implements ResultCallback {
  final AdLoader owner;

  AdResultCallback(AdLoader owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object result) {
    AdSizer sizer = (AdSizer) result;
    if (sizer == null) {
      sizer = LayoutFactory.create(owner.container.getContext(), owner.adOptions);
    }
    AdLoader.onSizerLoaded(owner, sizer);
  }
}
