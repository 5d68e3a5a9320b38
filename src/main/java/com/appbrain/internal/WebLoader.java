package com.appbrain.internal;

import android.app.Activity;

import app.settings.ClientInfo;

/**
 * A web view alert's page, loading in its window: ShowDialogRunnable (onLoadedCallback) shows the
 * window once the page has loaded. The page's appbrain.close(), a load error or a link closes it;
 * a link opens its target first.
 */
final class WebLoader {
    final Activity activity;
    final ClientInfo alert;
    final AlertServiceBase registration;
    final AlertWebViewDialog dialog;
    boolean cancelled;
    Runnable onLoadedCallback;

    WebLoader(Activity activity, ClientInfo alert, AlertServiceBase registration, AlertWebViewDialog dialog) {
        this.activity = activity;
        this.alert = alert;
        this.registration = registration;
        this.dialog = dialog;
    }

    final void cancel() {
        cancelled = true;
        dialog.dismiss();
    }

    /** The page has loaded. */
    static void onPageLoaded(WebLoader loader) {
        AlertWebViewManager.pendingLoaders.remove(loader);
    }

    /** The window closes; unless it has shown, the alert is reported not shown. */
    static void onError(WebLoader loader) {
        loader.cancel();
        AlertWebViewManager.onAlertResult(loader.alert, loader.registration.serviceName);
    }

    /** While the page loads, its redirects load in place; once shown, a link leaves the alert. */
    static boolean handleLink(WebLoader loader, String url) {
        if (!loader.dialog.isShowing()) {
            return false;
        }
        AdLauncher.launch(loader.activity, url, loader.alert.getKind());
        loader.cancel();
        return true;
    }
}
