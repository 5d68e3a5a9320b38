package com.veltavo.earthquake.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the publisher's apps in the store, the link SettingsActivity also offers.
 */
final class MoreAppsClickListener implements View.OnClickListener {
    final HelpActivity activity;

    MoreAppsClickListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:\"Example Studio\"")));
    }
}
