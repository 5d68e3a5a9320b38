/*
 * Implements the view and window calls available from API 11. It turns on window hardware
 * acceleration and forces a view onto a software layer. It pauses and resumes a WebView through
 * the WebView's own onPause and onResume.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

@TargetApi(11)
public class HoneycombCompat extends PlatformCompat {

	@Override
	public final void setHardwareAccelerated(Activity activity) {
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
	}

	@Override
	public final void setViewLayer(View view) {
		view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	@Override
	public final void pauseWebView(WebView view) {
		view.onPause();
	}

	@Override
	public final void resumeWebView(WebView view) {
		view.onResume();
	}
}
