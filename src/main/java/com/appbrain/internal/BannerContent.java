package com.appbrain.internal;

import android.view.View;

/** The app a single-app banner shows: its name, icon, description and the click on it. */
final class BannerContent {
    final String title;
    final String imageUrl;
    final String description;
    final View.OnClickListener clickListener;

    BannerContent(String title, String imageUrl, String description,
            View.OnClickListener clickListener) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.clickListener = clickListener;
    }
}
