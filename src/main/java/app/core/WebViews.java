package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebViews {

    public static final int FLAG;

    /**
     * Returns null when construction fails, so callers must check.
     */
    public static WebView create(Context context) {
        WebView webview;
        try {
            webview = new WebView(context);
        } catch (IllegalArgumentException illegalargumentexception) {
            // Not retried, unlike the NotFoundException case below.
            webview = null;
        } catch (Resources.NotFoundException _ex) {
            // Retry with the application context
            try {
                webview = new WebView(context.getApplicationContext());
            } catch (Throwable throwable1) {
                webview = null;
            }
        }
        return webview;
    }

    public static void addBridge(Activity activity, WebView webview, Runnable runnable) {
        configure(webview);
        // Page scripts see the bridge under the name "appbrain".
        webview.addJavascriptInterface(new JsBridge(activity, runnable), "appbrain");
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void configure(WebView webview) {
        WebSettings websettings = webview.getSettings();
        // Scripts run, while file and content access stay off.
        websettings.setJavaScriptEnabled(true);
        websettings.setAllowFileAccess(false);
        websettings.setAllowContentAccess(false);
        websettings.setAllowFileAccessFromFileURLs(false);
        websettings.setAllowUniversalAccessFromFileURLs(false);
    }

    static {
        FLAG = 0;
    }
}
