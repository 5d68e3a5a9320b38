package com.appbrain.internal;

import android.view.View;

/**
 * A banner laid out by an AdSizer: its view and the analytics URL of its clicks. AdLoader shows
 * the view and calls attach while it is on screen and not paused, detach otherwise.
 */
public class BannerHolder {
    final View view;
    final String url;

    public BannerHolder(View view, String url) {
        this.view = view;
        this.url = url;
    }

    public void attach() {
    }

    public void detach() {
    }
}
