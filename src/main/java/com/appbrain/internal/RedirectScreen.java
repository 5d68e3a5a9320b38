package com.appbrain.internal;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.AppContext;
import app.core.AppProperties;
import app.core.MainThread;
import app.core.WebViews;

/**
 * The "redirect" screen: loads an ad's click URL ("url") in a WebView and follows its
 * click-tracking redirects up to the first URL that is no web page (the store, an app), which it
 * opens (UrlUtil.openUrl, with the click's LaunchOptions "rinfo") before it closes. A page that
 * doesn't finish loading in "rload_t" ms, or stays put for "rred_t" ms after it finished, opens
 * in the browser instead (RedirectTimeout).
 */
final class RedirectScreen extends BaseOverlayView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebView webView;
    private ProgressBar progressBar;
    TextView errorView;
    TextView statusView;
    String lastUrl;
    LaunchOptions redirectInfo;
    private String target;
    private Runnable timeout;

    RedirectScreen(AppBrainScreen host) {
        super(host);
    }

    @Override
    protected final View createView(Bundle args, Bundle saved) {
        String url = args.getString("url");
        redirectInfo = (LaunchOptions) args.getSerializable("rinfo");
        webView = WebViews.create(getContext());
        if (url == null || webView == null) {
            return null;
        }
        WebViews.configure(webView);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        progressBar = new ProgressBar(getContext());
        layout.addView(progressBar);
        String language = AppProperties.get().getLanguage();
        statusView = message(layout, Localizer.localize(language, 26));
        errorView = message(layout, Localizer.localize(language, 27));
        webView.setVisibility(View.GONE);
        layout.addView(webView);
        webView.setWebViewClient(new ProgressWebViewClient(this, progressBar));
        webView.loadUrl(url);
        return layout;
    }

    private TextView message(LinearLayout layout, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setVisibility(View.GONE);
        layout.addView(view);
        return view;
    }

    /** The context the target opens from: this screen's activity, or the app once it is gone. */
    final Context getTargetContext() {
        return MainThread.isActivityGone(getActivity()) ? AppContext.getAppContext() : getActivity();
    }

    final void cancelTimeout() {
        if (timeout != null) {
            handler.removeCallbacks(timeout);
            timeout = null;
        }
    }

    final void stopLoading() {
        webView.stopLoading();
    }

    /** After ms more on the page at url, it opens in the browser (RedirectTimeout). */
    static void scheduleTimeout(RedirectScreen screen, String url, int ms) {
        screen.cancelTimeout();
        screen.timeout = new RedirectTimeout(screen, url);
        screen.handler.postDelayed(screen.timeout, ms);
    }

    /** Loading has stopped. */
    static void hideProgress(RedirectScreen screen) {
        screen.progressBar.setVisibility(View.GONE);
    }

    /**
     * A web page is left to the WebView (false); any other URL is the target, which the screen
     * opens (OpenTargetRunnable, then onLoadFinished).
     */
    static boolean handleUrl(RedirectScreen screen, String url) {
        if (UrlUtil.isTrackableUrl(url)) {
            return false;
        }
        screen.target = url;
        screen.handler.post(new OpenTargetRunnable(screen));
        return true;
    }

    /** The target was reached: it opens and the screen closes, or the error shows. */
    static void onLoadFinished(RedirectScreen screen) {
        screen.cancelTimeout();
        hideProgress(screen);
        if (screen.isClosed()) {
            return;
        }
        if (UrlUtil.openUrl(screen.getTargetContext(), screen.target, screen.redirectInfo)) {
            screen.close();
        } else if (!AdUtils.suppressErrorView()) {
            screen.errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected final void onDestroy() {
        cancelTimeout();
        webView.destroy();
    }

    @Override
    protected final String getScreenName() {
        return "redirect";
    }
}
