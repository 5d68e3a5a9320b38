/*
 * Main-thread helpers: posting Runnables to a Handler on the main looper, plus checks on
 * activities and screen size.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    /**
     * Created in the static block on the main looper, so runnables posted from any thread run on
     * the main thread.
     */
    static Handler handler;

    /**
     * Unwraps the chain of ContextWrapper base contexts until it reaches an Activity; it returns
     * null when the chain ends without one.
     */
    public static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Runs inline, before returning, on the main thread; from other threads it only queues the
     * runnable, and it runs later.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static boolean isActivityGone(Activity activity) {
        return activity.isDestroyed() || activity.isChangingConfigurations()
                || activity.isFinishing();
    }

    /**
     * Only the size bits of screenLayout are compared, so small, normal and undefined sizes give
     * false.
     */
    public static boolean isLargeScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size == Configuration.SCREENLAYOUT_SIZE_XLARGE
                || size == Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    static {
        handler = new Handler(Looper.getMainLooper());
    }
}
