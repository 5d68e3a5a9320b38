package com.appbrain.internal;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.webkit.WebView;

import app.core.WebViews;
import app.settings.ClientInfo;

/**
 * The web view alert's window: a dialog holding the page at the alert's label. Its web view is
 * null where the platform can't make one.
 */
final class AlertWebViewDialog extends Dialog {
    final ClientInfo alert;
    final WebView webView;
    WebLoader loader;

    AlertWebViewDialog(Activity activity, ClientInfo alert) {
        super(activity);
        setOwnerActivity(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.alert = alert;
        webView = WebViews.create(activity);
        if (webView != null) {
            setContentView(webView);
        }
    }

    /** Closing frees the activity for its next web view alert. */
    @Override
    public final void dismiss() {
        super.dismiss();
        AlertWebViewManager.activeWindows.remove(this);
    }

    /** Loads the page; the window shows when it has loaded. */
    static void showDialog(AlertWebViewDialog dialog) {
        WebLoader loader = dialog.loader;
        if (dialog.webView == null) {
            WebLoader.onError(loader);
            return;
        }
        loader.onLoadedCallback = new ShowDialogRunnable(loader.activity, dialog.alert, loader.registration, loader);
        AlertWebViewManager.pendingLoaders.add(loader);
        WebViews.addBridge(loader.activity, dialog.webView, loader::cancel);
        dialog.webView.setWebViewClient(new PageLoadClient(loader, loader.activity));
        dialog.webView.loadUrl(dialog.alert.getLabel());
    }
}
