package com.appbrain.internal;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import mediation.BannerCallback;

final class ViewCallback implements BannerCallback {
    final BannerController controller;

    ViewCallback(BannerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onLoaded(View view) {
        boolean loaded;
        // A null view means no banner: the controller is released and the listener gets
        // notifyLoaded(false). A loaded view gets notifyLoaded(true).
        if (view == null) {
            BannerController.release(this.controller);
            loaded = false;
        } else {
            ViewGroup.LayoutParams viewParams = view.getLayoutParams();
            // MATCH_PARENT by WRAP_CONTENT only when the view has no params; otherwise its params
            // are copied.
            FrameLayout.LayoutParams params = viewParams == null ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) : new FrameLayout.LayoutParams(viewParams);
            params.gravity = Gravity.CENTER;
            this.controller.host.addView(view, params);
            loaded = true;
        }
        this.controller.options.notifyLoaded(loaded);
    }

    @Override
    public final void onRefresh() {
        // The current banner is released before the next one is requested.
        BannerController.release(this.controller);
        BannerController.loadNext(this.controller);
    }

    @Override
    public final void onOpened() {
        BannerController.release(this.controller);
        this.controller.adLoader.notifyOpened();
    }

    @Override
    public final void onClicked() {
        this.controller.options.notifyClicked();
    }
}
