/*
 * Holds the application context in a static volatile field so code without its own Context can
 * reach it. init must run first, or getAppContext throws.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

public final class AppContext {
	@SuppressLint({"StaticFieldLeak"})
	private static volatile Context appContext;

	public static Context getAppContext() {
		if (appContext == null) {
			throw new IllegalStateException("AppContext.get() called before init()");
		}
		return appContext;
	}

	/**
	 * Prefers the given activity and falls back to the stored application context, which is still
	 * null if init never ran.
	 */
	public static Context getContextFor(Activity activity) {
		if (activity == null) {
			return appContext;
		}
		return activity;
	}

	public static void init(Context ctx) {
		appContext = ctx.getApplicationContext();
	}
}
