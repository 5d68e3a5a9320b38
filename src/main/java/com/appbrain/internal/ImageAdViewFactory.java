/*
 * Builds an ImageView for a banner. ImageLoader displays the request's URL in it, and
 * ImageClickBinder attaches the click listener when the loader calls back.
 */
package com.appbrain.internal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import app.core.ImageLoader;

final class ImageAdViewFactory extends BannerRenderer {
    ImageAdViewFactory() {
        super(false);
    }

    @Override
    public final View createView(Context context, BannerLoadRequest bannerLoadRequest) {
        ImageView imageView = new ImageView(context);
        // The view is returned right away, before the loader's callback has set its click
        // listener.
        ImageLoader.getInstance().displayWithCallback(imageView, bannerLoadRequest.url, new ImageClickBinder(imageView, bannerLoadRequest));
        return imageView;
    }
}
