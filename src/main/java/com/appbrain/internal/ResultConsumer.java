/*
 * Shows a received result, which must be an AdItem, through AppPopupScreen.showAd, using the held
 * views and a layout newly created for each call.
 */
package com.appbrain.internal;

import app.core.ResultCallback;

final class ResultConsumer implements ResultCallback {
    final AppPopupScreen owner;
    final DialogViews views;
    final DialogLayoutFactory provider;

    ResultConsumer(AppPopupScreen owner, DialogViews views, DialogLayoutFactory provider) {
        this.owner = owner;
        this.views = views;
        this.provider = provider;
    }

    @Override
    public final void accept(Object result) {
        AppPopupScreen.showAd(this.owner, (AdItem) result, this.views, this.provider.create());
    }
}
