package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final int ANDROID_UI_FLAG;
    static Handler handler;

    /**
     * Unwraps ContextWrapper layers until an Activity is found; null when a non-wrapper comes
     * first.
     */
    public static Activity findActivity(Context context) {
        Context context1 = context;
        while (!(context1 instanceof Activity)) {
            if (!(context1 instanceof ContextWrapper)) {
                return null;
            }
            context1 = ((ContextWrapper) context1).getBaseContext();
        }
        return (Activity) context1;
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long l) {
        handler.postDelayed(runnable, l);
    }

    public static boolean isMainThread() {
        boolean flag;
        if (Looper.getMainLooper() == Looper.myLooper()) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Runs inline on the main thread; otherwise the runnable is queued and runs later.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * A configuration change counts as gone, because this instance is about to be replaced.
     */
    public static boolean isActivityGone(Activity activity) {
        boolean flag;
        if (activity.isDestroyed()) {
            flag = true;
        } else if (activity.isChangingConfigurations()) {
            flag = true;
        } else {
            flag = activity.isFinishing();
        }
        return flag;
    }

    public static boolean isLargeScreen(Context context) {
        boolean flag = true;
        // The low four bits are the size class: 3 is large and 4 is extra large.
        int i = context.getResources().getConfiguration().screenLayout & 0xf;
        if (i != 4) {
            if (i != 3) {
                flag = false;
            }
        }
        return flag;
    }

    static {
        ANDROID_UI_FLAG = 0;
        handler = new Handler(Looper.getMainLooper());
    }
}
