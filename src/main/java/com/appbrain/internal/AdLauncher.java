package com.appbrain.internal;

import android.app.Activity;

import app.settings.DisplayType;

/** Opens the target URL of a server alert the user confirmed. */
final class AdLauncher {
    /**
     * The activity may be null (a notification tap); kind is the alert's display type (1 dialog, 2
     * slider, 3 notification, 4 web view), which goes with the click as its source.
     */
    static void launch(Activity activity, String url, int kind) {
        ActivityLauncher.launch(activity, url,
                new LaunchOptions(false, null, DisplayType.typeName(kind), null, 0));
    }
}
