package com.appbrain.internal;

import android.app.Activity;
import android.view.View;

/**
 * Handles a popup button click. It launches the ad target, records a session only for clickable
 * ads, then closes the screen.
 */
final class AlertButtonClickListener implements View.OnClickListener {
    final String tag;
    final AdDisplayInfo displayInfo;
    final AppPopupScreen screen;

    AlertButtonClickListener(AppPopupScreen appPopupScreen, AdDisplayInfo adDisplayInfo, String tag) {
        this.screen = appPopupScreen;
        this.displayInfo = adDisplayInfo;
        this.tag = tag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.screen.getActivity();
        AdDisplayInfo adDisplayInfo = this.displayInfo;
        ActivityLauncher.launch(activity, adDisplayInfo.clickUrl, new LaunchOptions(adDisplayInfo.clicksTracked, adDisplayInfo.packageName, this.tag, adDisplayInfo.campaign, adDisplayInfo.launchFlags));
        // The launch above runs either way; only the session record depends on clickable.
        if (this.displayInfo.clicksTracked) {
            SendEventsHolder.instance.recordSession(this.displayInfo.packageName, this.tag, this.displayInfo.campaign);
        }
        // Runs before close(), so the request id is read from the screen while it is still open.
        RequestIdRegistry.updateEntry(this.screen.getRequestId(), 4);
        this.screen.close();
    }
}
