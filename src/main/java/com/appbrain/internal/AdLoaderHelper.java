package com.appbrain.internal;

import android.app.Activity;

/**
 * Shows the server's app alerts once the SDK starts on an activity. For now only the entry that
 * PingCheckRunner calls: the alerts (dialog, slider, notification, web view) come with their own
 * issue.
 */
final class AdLoaderHelper {
    static void start(Activity activity) {
    }
}
