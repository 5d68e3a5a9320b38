package com.appbrain.internal;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import mediation.BannerCallback;

final class ViewCallback implements BannerCallback {
    final BannerController host;

    ViewCallback(BannerController controller) {
        this.host = controller;
    }

    @Override // mediation.BannerCallback
    public final void onLoaded(View view) {
        BannerController controller;
        boolean loaded;
        // A null view means no banner: the controller is released and the listener gets
        // notifyLoaded(false). A loaded view gets notifyLoaded(true).
        if (view == null) {
            BannerController.release(this.host);
            controller = this.host;
            loaded = false;
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // MATCH_PARENT by WRAP_CONTENT only when the view has no params; otherwise its params
            // are copied.
            FrameLayout.LayoutParams layoutParams2 = layoutParams == null ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) : new FrameLayout.LayoutParams(layoutParams);
            layoutParams2.gravity = Gravity.CENTER;
            this.host.host.addView(view, layoutParams2);
            controller = this.host;
            loaded = true;
        }
        controller.listener.notifyLoaded(loaded);
    }

    @Override // mediation.BannerCallback
    public final void onRetry() {
        // The current banner is released before the next one is requested.
        BannerController.release(this.host);
        BannerController.loadNext(this.host);
    }

    @Override // mediation.BannerCallback
    public final void onOpened() {
        BannerController.release(this.host);
        this.host.callback.notifyOpened();
    }

    @Override // mediation.BannerCallback
    public final void onClicked() {
        this.host.listener.notifyClicked();
    }
}
