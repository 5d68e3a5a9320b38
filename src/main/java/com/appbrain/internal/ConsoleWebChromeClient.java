package com.appbrain.internal;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ConsoleWebChromeClient extends WebChromeClient {
    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        // Confirms the alert at once without showing a dialog; returning true marks it handled.
        jsResult.confirm();
        return true;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The message fields are read and then discarded. Returning true suppresses the default
        // console logging.
        consoleMessage.sourceId();
        consoleMessage.lineNumber();
        consoleMessage.message();
        return true;
    }
}
