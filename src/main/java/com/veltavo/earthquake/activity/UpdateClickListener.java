/*
 * Builds a store details URI from the running app's own package name and opens it from the upgrade
 * screen.
 */
package com.veltavo.earthquake.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store listing, where the update is.
 */
final class UpdateClickListener implements View.OnClickListener {
    final ForceUpgradeActivity activity;

    UpdateClickListener(ForceUpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Because getPackageName is read at click time, the link stays right under any package
        // name.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
