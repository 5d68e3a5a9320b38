/*
 * Base of a chain of subclasses, one per API level. getInstance builds one shared instance,
 * choosing Api28Compat on SDK 28 or later and Api26Compat otherwise. Callers reach the platform
 * calls through that instance. The base holds the fallbacks that need no newer API: a reflective
 * user agent lookup, the screen state from PowerManager and a cached instant-app check.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Utility functions that use newer APIs but fall back to older methods
 */
@TargetApi(10)
public class PlatformCompat {

	/**
	 * The single shared instance, created lazily under the class lock in getInstance.
	 */
	private static Api26Compat instance;
	private final AtomicInteger notificationCounter = new AtomicInteger(1);
	/**
	 * The instant-app answer is computed once per process, and the context passed on the first
	 * call decides it.
	 */
	private static volatile Boolean instantAppCache;

	public static synchronized PlatformCompat getInstance() {
		if (instance == null) {
			instance = Build.VERSION.SDK_INT >= 28 ? new Api28Compat() : new Api26Compat();
		}
		return instance;
	}

	public Notification.Builder createNotificationBuilder(Context context) {
		throw null;
	}

	public Notification createNotification(Context ctx, String title, String text,
			PendingIntent intent) {
		throw null;
	}

	protected boolean computeInstantApp(Context context) {
		throw null;
	}

	public final boolean isInstantApp(Context context) {
		if (instantAppCache == null) {
			instantAppCache = computeInstantApp(context);
		}
		return instantAppCache;
	}

	public void createNotificationChannel(Context context, String title, String description) {
		throw null;
	}

	public String getUserAgent(Context context) {
		try {
			// Calls the hidden WebSettings(Context, WebView) constructor with a null WebView to
			// read the default user agent. Any failure, including a missing constructor, falls
			// back to the http.agent system property.
			Constructor<WebSettings> ctor = WebSettings.class.getDeclaredConstructor(Context.class,
					WebView.class);
			ctor.setAccessible(true);
			try {
				return ctor.newInstance(context, null).getUserAgentString();
			} finally {
				// Restores the accessibility flag whether or not construction succeeds.
				ctor.setAccessible(false);
			}
		} catch (Throwable t) {
			return System.getProperty("http.agent");
		}
	}

	public void setHardwareAccelerated(Activity activity) {
		throw null;
	}

	public void pauseWebView(WebView view) {
		throw null;
	}

	public void resumeWebView(WebView view) {
		throw null;
	}

	public void setBackground(View view, Drawable drawable) {
		throw null;
	}

	public Handler createHandler(Looper looper) {
		throw null;
	}

	public void setViewLayer(View view) {
		throw null;
	}

	public int getCpuCount() {
		throw null;
	}

	public int getAvailableStorageKb() {
		throw null;
	}

	/**
	 * Return screen flags: 2 if the screen is on, 1 if it is off and 0 if its state can't be read.
	 */
	public int getScreenFlags(Context context) {
		boolean screenOn = true;

		try {
			// Api20Compat places the display state above the low two bits, which hold this value
			// of 0 to 2.
			PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			screenOn = powerManager.isScreenOn();
		} catch (Throwable t) {
			AppLog.error("Problem getting screenflags from pm", t);
			return 0;
		}
		return screenOn ? 2 : 1;
	}

	/**
	 * Get the size (width/height) of the screen (or rather desktop) in pixels.
	 */
	public Point getScreenSize(Context context) {
		throw null;
	}
}
