package com.appbrain.internal;

import app.core.ResultCallback;

final class ResultConsumer implements ResultCallback {
    final AppPopupScreen owner;
    final DialogViews session;
    final DialogLayoutFactory provider;

    ResultConsumer(AppPopupScreen appPopupScreen, DialogViews dialogViews, DialogLayoutFactory dialogLayoutFactory) {
        this.owner = appPopupScreen;
        this.session = dialogViews;
        this.provider = dialogLayoutFactory;
    }

    @Override
    public final void accept(Object obj) {
        // The result must be an AdItem or the cast throws; provider.create() makes a new layout on
        // every call.
        AppPopupScreen.showAd(this.owner, (AdItem) obj, this.session, this.provider.create());
    }
}
