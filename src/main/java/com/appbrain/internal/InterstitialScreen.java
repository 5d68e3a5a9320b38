/*
 * Builds a black full-screen view with the ad column hidden, then asks AdResultCache for a cached
 * ad, passing the screen as the callback. accept fills in the icon, name and description and
 * reveals the column, or closes the screen. Taps on the column go through ViewClickRelay. The
 * install button gets a global-layout listener, VisibleRectListener, built with this screen and
 * that button. growFrom runs a one-time grow animation once app is set. onAdClicked reads the
 * state that accept stores: app, tag and the request id.
 */
package com.appbrain.internal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.Density;

import app.core.AppProperties;
import app.core.ImageLoader;
import app.core.ResultCallback;
import app.settings.EventSource;

/**
 * The "interstitial" screen, full screen: one app of the server's ad ("ba") with its icon, name,
 * description and install button. A tap anywhere on it opens the app's click URL; the close
 * button closes it. Without an ad or an app to show it closes.
 */
final class InterstitialScreen extends BaseOverlayView implements ResultCallback {
    /**
     * The column holding the icon, the texts and the install button; it stays INVISIBLE until
     * accept has an app to show.
     */
    private LinearLayout content;
    private ImageView icon;
    private TextView name;
    private TextView description;
    private TextView install;
    /**
     * Stays null until accept picks an app. Clicks can't arrive before then, because an INVISIBLE
     * view gets no touch events, so onAdClicked reads this field without a null check.
     */
    private AdDisplayInfo app;
    private String tag;
    /**
     * Set on the first growFrom that has an app, so the grow animation runs at most once per
     * screen.
     */
    private boolean animated;

    InterstitialScreen(AppBrainScreen host) {
        super(host);
    }

    @Override
    protected final View createView(Bundle args, Bundle saved) {
        // Without the "intlop" options, no view is built and no ad is requested.
        InterstitialOptions options = (InterstitialOptions) args.getSerializable("intlop");
        if (options == null) {
            return null;
        }
        // The custom analytics tag is passed to the ad fetch and to the click's launch and report.
        tag = options.getCustomAnalytics();
        FrameLayout root = new FrameLayout(getContext());
        root.setBackgroundColor(Color.BLACK);
        content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // INVISIBLE rather than GONE keeps the column measured and laid out, so positions can be
        // taken before the ad arrives, while it still can't be seen or tapped.
        content.setVisibility(View.INVISIBLE);
        content.setOnClickListener(new ViewClickRelay(this));
        icon = new ImageView(getContext());
        // The icon is a 96 dp square, added first so it sits at the top of the column.
        content.addView(icon, Density.dpToPx(96), Density.dpToPx(96));
        // text() appends to content, so these three calls fix the vertical order as name,
        // description, then install; content must already exist at this point.
        name = text(24);
        description = text(16);
        install = text(20);
        // Text id 4 is the install label in Localizer's table.
        install.setText(Localizer.localize(AppProperties.get().getLanguage(), 4));
        install.setPadding(Density.dpToPx(24), Density.dpToPx(8), Density.dpToPx(24), Density.dpToPx(8));
        install.setBackgroundColor(Color.rgb(0, 150, 80));
        install.getViewTreeObserver().addOnGlobalLayoutListener(new VisibleRectListener(this, install));
        // The column fills the width and is centred vertically in the black frame.
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(getContext());
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24);
        close.setPadding(Density.dpToPx(16), Density.dpToPx(8), Density.dpToPx(16), Density.dpToPx(8));
        close.setOnClickListener(new CloseButtonClickListener(this));
        // Added after the column, so the close button is drawn above it at the top right.
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        // When the "src" argument is absent, the source defaults to DIRECT.
        EventSource source = EventSource.forNumber(args.getInt("src", EventSource.DIRECT.getNumber()));
        // The result comes back later through accept.
        AdResultCache.getInstance().fetchCached(source, null, tag, this);
        return root;
    }

    /**
     * Creates a white, horizontally centred text view of the given size with 8 dp vertical
     * padding, and appends it to content.
     */
    private TextView text(int size) {
        TextView view = new TextView(getContext());
        view.setTextColor(Color.WHITE);
        view.setTextSize(size);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setPadding(0, Density.dpToPx(8), 0, Density.dpToPx(8));
        content.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return view;
    }

    /** The ad for the screen (an AdItem, or null). */
    @Override
    public final void accept(Object result) {
        AdItem ad = (AdItem) result;
        // A missing ad is treated like an ad with no selectable app: either way the index is -1.
        int index = ad == null ? -1 : ad.selectIndex();
        // A result that arrives after the screen has closed, or an ad with nothing to show, ends
        // the screen.
        if (isClosed() || index < 0) {
            close();
            return;
        }
        app = ad.getAdAt(index);
        ImageLoader.getInstance().display(icon, app.iconUrl);
        name.setText(app.appName);
        description.setText(app.description);
        // The column is revealed only after app and its texts are set, which is also when taps
        // start to arrive.
        content.setVisibility(View.VISIBLE);
    }

    /** A tap on the ad: its click URL opens, the click is reported and the screen closes. */
    static void onAdClicked(InterstitialScreen screen) {
        AdDisplayInfo app = screen.app;
        ActivityLauncher.launch(screen.getActivity(), app.clickUrl,
                new LaunchOptions(app.clicksTracked, app.packageName, screen.tag, app.campaign, app.launchFlags));
        if (app.clicksTracked) {
            SendEventsHolder.instance.recordClick(app.packageName, screen.tag, app.campaign);
        }
        // Marks this screen's request id entry with code 4, the same code the popup and offerwall
        // use for a click.
        RequestIdRegistry.updateEntry(screen.getRequestId(), 4);
        screen.close();
    }

    /** The install button is on screen at (x, y): the ad, once shown, grows from there once. */
    static void growFrom(InterstitialScreen screen, int x, int y) {
        // Does nothing before an app is set or after the animation has already run once.
        if (screen.app == null || screen.animated) {
            return;
        }
        screen.animated = true;
        int[] at = new int[2];
        screen.content.getLocationInWindow(at);
        // The pivot is the given point relative to the column's own top-left: a column at (0, 400)
        // and a point at (120, 700) give a pivot of (120, 300), and the column scales from 80% to
        // full size around it.
        ScaleAnimation grow = new ScaleAnimation(0.8f, 1, 0.8f, 1, x - at[0], y - at[1]);
        grow.setDuration(300);
        screen.content.startAnimation(grow);
    }

    @Override
    protected final String getScreenName() {
        return "interstitial";
    }
}
