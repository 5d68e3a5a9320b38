package com.appbrain.internal;

import android.app.Activity;
import android.os.Bundle;

import com.appbrain.AppBrainActivity;

import app.core.AppContext;

/**
 * Opens an ad's click URL: in the browser when its options ask for that, else on the redirect
 * screen, which follows the click-tracking redirects to the target (UrlUtil.openUrl).
 */
final class ActivityLauncher {
    /** The activity may be null (a click outside an activity). */
    static void launch(Activity activity, String url, LaunchOptions options) {
        if (options.openInBrowser) {
            UrlUtil.openUrl(AppContext.getContextFor(activity), url, null);
            return;
        }
        Bundle args = new Bundle();
        args.putString("screen", "redirect");
        args.putString("url", url);
        args.putSerializable("rinfo", options);
        AppBrainActivity.start(activity, args);
    }
}
