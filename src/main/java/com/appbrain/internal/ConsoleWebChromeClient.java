/*
 * WebChromeClient that confirms JavaScript alerts at once without showing any UI, and drops
 * console messages.
 */
package com.appbrain.internal;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ConsoleWebChromeClient extends WebChromeClient {
    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        // Confirming right away lets the page's alert() call return, and returning true stops
        // WebView from showing its own dialog.
        jsResult.confirm();
        return true;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The message is dropped: returning true suppresses the default console logging.
        return true;
    }
}
