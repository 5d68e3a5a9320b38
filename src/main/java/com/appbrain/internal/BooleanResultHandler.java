package com.appbrain.internal;

import app.core.ResultCallback;

final class BooleanResultHandler implements ResultCallback {
    final AdLoader owner;

    BooleanResultHandler(AdLoader adLoader) {
        this.owner = adLoader;
    }

    @Override
    public final void accept(Object result) {
        // result must be a non-null Boolean. Null throws NullPointerException and any other type
        // throws ClassCastException.
        if ((Boolean) result) {
            AdLoader.onSuccess(this.owner);
        } else {
            AdLoader.onFailure(this.owner, null);
        }
    }
}
