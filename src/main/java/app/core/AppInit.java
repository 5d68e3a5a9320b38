package app.core;

import android.content.Context;

import com.appbrain.internal.AdConfig;

public final class AppInit {
	private static boolean initialized = false;

	public static void init(Context context) {
		if (!initialized) {
			// Must run before startInit, because PrefsInitTask reads AppContext on its worker
			// thread.
			AppContext.init(context);
			PrefsManager.getInstance().startInit();
			AppProperties.init();
			androidx.core.view.Density.init(context);
			// Later calls skip this block but still refresh both cached values.
			initialized = true;
		}
		((DeferredValue) CacheHolder.getUserAgent()).refresh();
		((ExpiringValue) CacheHolder.getPlayStoreVersion()).refresh();
		// The SDK itself starts here (the app calls init from its main screen).
		AdConfig.getInstance().init(context);
	}
}
