/*
 * Loader callback that puts the banner content's click listener on the image view.
 */
package com.appbrain.internal;

import android.widget.ImageView;
import app.core.ResultCallback;

final class ImageClickBinder implements ResultCallback {
    final ImageView view;
    final BannerLoadRequest request;

    ImageClickBinder(ImageView imageView, BannerLoadRequest bannerLoadRequest) {
        this.view = imageView;
        this.request = bannerLoadRequest;
    }

    @Override
    public final void accept(Object result) {
        // The result value is ignored, so the listener is set whatever outcome the loader reports.
        this.view.setOnClickListener(this.request.content.clickListener);
    }
}
