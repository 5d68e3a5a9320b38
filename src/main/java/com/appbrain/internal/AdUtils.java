package com.appbrain.internal;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.appbrain.AppBrainActivity;

import ads.ScreenType;
import app.core.MainThread;
import app.core.PrefsManager;
import app.settings.EventSource;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Shows the SDK's screens on the app's activities, and small helpers of its screens. */
public final class AdUtils {
    /**
     * Shows an interstitial: full screen in AppBrainActivity ("interstitial" screen), or as a
     * dialog over the activity ("app_popup" screen, AppBrainDialogFragment). A banner's request (a
     * click, its page's showOfferWall) shows the offerwall, whose request carries the banner's
     * type and flag ("bt", "bo"). Its screen reports to the config's listener.
     */
    static void show(Activity activity, AdRequestConfig config) {
        boolean dialog = config.options.getScreenType() == ScreenType.DIALOG;
        Bundle args = new Bundle();
        args.putString("screen", config.source == EventSource.BANNER ? "offerwall"
                : dialog ? "app_popup" : "interstitial");
        args.putSerializable("intlop", config.options);
        args.putInt("src", config.source.getNumber());
        args.putInt("bt", config.requestType);
        args.putBoolean("bo", config.fromBanner);
        args.putInt("rid", RequestIdRegistry.register(config.listener));
        if (dialog) {
            MainThread.runOnMainThread(new ShowFragmentRunnable(activity, args));
        } else {
            AppBrainActivity.start(activity, args);
        }
    }

    /**
     * True for the SDK's own screen, which is no activity of the app: its start triggers no
     * automatic interstitial and counts as no comeback.
     */
    public static boolean isSdkScreen(Activity activity) {
        return activity instanceof AppBrainActivity;
    }

    /** The SDK's stores are up (AppInit.init ran). */
    public static boolean isInitialized() {
        return PrefsManager.getInstance().getSdkPrefs() != null;
    }

    /** The dialog of AppBrainDialogFragment has no title; its screen draws all of it. */
    public static void setup(Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** The web view filling the layout, with the overlay in its centre. */
    public static RelativeLayout wrapView(WebView webView, LinearLayout overlay) {
        RelativeLayout layout = new RelativeLayout(webView.getContext());
        layout.addView(webView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(overlay, params);
        return layout;
    }

    /** False: the redirect screen always shows its error view. */
    public static boolean suppressErrorView() {
        return false;
    }

    /** False: the redirect screen always shows its status view. */
    public static boolean isHeadless() {
        return false;
    }

    /** The chance to show an automatic interstitial whose rule sets none. */
    public static double defaultRatio() {
        return 1.0;
    }

    /** An app's custom tag as a URL parameter value. */
    public static String formatCustomTag(String tag) {
        try {
            return tag == null ? null : URLEncoder.encode(tag, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
