/*
 * Starts an ACTION_VIEW intent for a fixed web address from the help screen, and the system picks
 * the app that handles it.
 */
package com.veltavo.earthquake.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the publisher's follow page, the link SettingsActivity also offers.
 */
final class FollowClickListener implements View.OnClickListener {
    final HelpActivity activity;

    FollowClickListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Starting from an Activity context keeps the new screen in this task without
        // FLAG_ACTIVITY_NEW_TASK.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/user?screen_name=ExampleStudio")));
    }
}
