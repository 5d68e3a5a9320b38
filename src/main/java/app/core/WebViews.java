/*
 * Creates WebViews, falling back to the application context when resources are missing, and
 * configures one for a JavaScript bridge to an Activity.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebViews {

    /**
     * Returns null when construction throws IllegalArgumentException or the retry fails; other
     * exceptions reach the caller.
     */
    public static WebView create(Context context) {
        WebView webView;
        try {
            webView = new WebView(context);
        } catch (IllegalArgumentException e) {
            webView = null;
        } catch (Resources.NotFoundException e) {
            // Retry with the application context
            try {
                webView = new WebView(context.getApplicationContext());
            } catch (Throwable retryError) {
                webView = null;
            }
        }
        return webView;
    }

    public static void addBridge(Activity activity, WebView webView, Runnable onClose) {
        // Settings are applied before the bridge object is added under its fixed JavaScript name.
        configure(webView);
        webView.addJavascriptInterface(new JsBridge(activity, onClose), "appbrain");
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        // JavaScript is on, while file and content URL access and cross-origin access from file
        // URLs are all off.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }
}
