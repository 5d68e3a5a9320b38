package app.core;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * The "appbrain" object of a page set up by WebViews.addBridge: close() runs the page's close
 * action on the activity's main thread.
 */
final class JsBridge {
	private final Activity activity;
	private final Runnable onClose;

	JsBridge(Activity activity, Runnable onClose) {
		this.activity = activity;
		this.onClose = onClose;
	}

	@JavascriptInterface
	public final void close() {
		activity.runOnUiThread(onClose);
	}
}
