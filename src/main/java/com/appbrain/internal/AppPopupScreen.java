/*
 * Shows an empty white container at once and fills it later: createView picks the layout strategy
 * and asks AdResultCache for an ad, handing a ResultConsumer the screen, its DialogViews and the
 * screen again as DialogLayoutFactory; create() builds the layout for the current orientation and
 * showAd puts the chosen app into it. The fields are set only in createView, so create() and
 * showAd rely on it having run first.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.core.AppProperties;
import app.core.ImageLoader;
import app.core.MainThread;
import app.settings.EventSource;

/**
 * The "app_popup" screen, an interstitial as a dialog: one app of the server's ad ("ba") in
 * ImageDialogLayout on large screens, else in DialogLayoutBuilder, compact in portrait. Its button
 * opens the app's click URL (PopupButtonClickListener); the close button closes it.
 */
final class AppPopupScreen extends BaseOverlayView implements DialogLayoutFactory,
        View.OnClickListener {
    private FrameLayout container;
    private DialogViews views;
    private DialogLayoutStrategy layout;
    private String tag;

    AppPopupScreen(AppBrainScreen host) {
        super(host);
    }

    @Override
    protected final View createView(Bundle args, Bundle saved) {
        InterstitialOptions options = (InterstitialOptions) args.getSerializable("intlop");
        // Returns no view when the arguments carry no options.
        if (options == null) {
            return null;
        }
        tag = options.getCustomAnalytics();
        views = new DialogViews(getContext());
        layout = MainThread.isLargeScreen(getContext()) ? new ImageDialogLayout() : new DialogLayoutBuilder();
        container = new FrameLayout(getContext());
        container.setBackgroundColor(Color.WHITE);
        // A missing "src" argument counts as a direct request.
        EventSource source = EventSource.forNumber(args.getInt("src", EventSource.DIRECT.getNumber()));
        AdResultCache.getInstance().fetchCached(source, null, tag, new ResultConsumer(this, views, this));
        return container;
    }

    @Override
    public final LinearLayout create() {
        Activity activity = getActivity();
        // Portrait gets the compact variant of whichever strategy createView chose; any other
        // orientation, including undefined, gets the full layout.
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? layout.createCompactLayout(activity, views) : layout.createLayout(activity, views);
    }

    /** Shows the ad's app in the layout; without an ad or an app to show, the popup closes. */
    static void showAd(AppPopupScreen screen, AdItem ad, DialogViews views, LinearLayout layout) {
        // A null ad counts as index -1; a negative index or an already closed screen closes the
        // popup instead of filling the layout.
        int index = ad == null ? -1 : ad.selectIndex();
        if (screen.isClosed() || index < 0) {
            screen.close();
            return;
        }
        AdDisplayInfo app = ad.getAdAt(index);
        String language = AppProperties.get().getLanguage();
        views.adLabel.setText(Localizer.localize(language, 17));
        views.closeButton.setText("\u2715");
        views.closeButton.setOnClickListener(screen);
        ImageLoader.getInstance().display(views.iconView, app.iconUrl);
        views.nameView.setText(app.appName);
        views.descriptionView.setText(app.description);
        // The picture is loaded only when the app has a category value; otherwise the picture view
        // is left as it is.
        if (app.category != null) {
            ImageLoader.getInstance().display(views.pictureView, app.category);
        }
        views.ratingView.setText(app.rating);
        views.ctaButton.setText(Localizer.localize(language, 4));
        views.ctaButton.setOnClickListener(new PopupButtonClickListener(screen, app, screen.tag));
        // The layout joins the container only after all its views are filled, so the filled popup
        // appears in one step.
        screen.container.addView(layout);
    }

    @Override
    public final void onClick(View view) {
        close();
    }

    @Override
    protected final String getScreenName() {
        return "app_popup";
    }
}
