package com.appbrain.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.core.BackgroundTask;
import app.core.PackageQueries;

/** Opens the targets of ad clicks. */
final class UrlUtil {
    /** A web page, which the redirect screen loads itself; any other URL is a click's target. */
    static boolean isTrackableUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * Opens a click's target; when the clicked app (info's package) is installed already, the app
     * opens instead. False when nothing can open it.
     */
    static boolean openUrl(Context context, String url, LaunchOptions info) {
        if (info != null && info.packageName != null
                && PackageQueries.isPackageInstalled(info.packageName)) {
            BackgroundTask.runInBackground(new LaunchAppRunnable(info.packageName));
            return true;
        }
        return view(context, Uri.parse(url));
    }

    /** Opens the URI in the app that shows it (the browser for a web page). */
    static boolean tryOpen(Activity activity, Uri uri) {
        return view(activity, uri);
    }

    private static boolean view(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
