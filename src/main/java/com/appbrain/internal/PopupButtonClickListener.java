/*
 * Handles a click on an app popup's button. It opens the app's click URL with its tracking details
 * and records the click when clicks are tracked. It then updates the request's registry entry to 4
 * and closes the popup screen.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.view.View;

final class PopupButtonClickListener implements View.OnClickListener {
    final String tag;
    final AdDisplayInfo displayInfo;
    final AppPopupScreen screen;

    PopupButtonClickListener(AppPopupScreen screen, AdDisplayInfo displayInfo, String tag) {
        this.screen = screen;
        this.displayInfo = displayInfo;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.screen.getActivity();
        AdDisplayInfo app = this.displayInfo;
        // Launch options carry the tracking flag, package, this tag, campaign and launch flags,
        // all taken from displayInfo.
        ActivityLauncher.launch(activity, app.clickUrl, new LaunchOptions(app.clicksTracked, app.packageName, this.tag, app.campaign, app.launchFlags));
        if (this.displayInfo.clicksTracked) {
            SendEventsHolder.instance.recordClick(this.displayInfo.packageName, this.tag, this.displayInfo.campaign);
        }
        RequestIdRegistry.updateEntry(this.screen.getRequestId(), 4);
        this.screen.close();
    }
}
