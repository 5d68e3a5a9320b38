package app.core;

import android.text.TextUtils;
import android.util.Log;

import com.appbrain.internal.AdConfig;

public final class AppLog {

    private static ResultHandler logger;

    /**
     * Joins the cause chain with " < ", e.g. "java.io.IOException: a < java.io.EOFException".
     */
    private static String describe(Throwable e) {
        StringBuilder sb = new StringBuilder(e.toString());
        while (e.getCause() != null) {
            e = e.getCause();
            sb.append(" < ").append(e.toString());
        }
        return sb.toString();
    }

    public static void setLogger(ResultHandler handler) {
        logger = handler;
    }

    public static void warn(String s) {
        // The message is wrapped, so describe puts "java.lang.IllegalStateException: " in front of
        // it.
        error("", new IllegalStateException(s));
    }

    /**
     * A non-empty s is put in front with a space. Sends level Log.VERBOSE. Logger failures are
     * swallowed, including a logger that isn't an AdConfig.
     */
    public static void error(String s, Throwable throwable) {
        String message = describe(throwable);
        if (!TextUtils.isEmpty(s)) {
            message = s + " " + message;
        }
        ResultHandler handler = logger;
        if (handler != null) {
            try {
                ((AdConfig) handler).log(Log.VERBOSE, message);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void checkWarn(String s, boolean flag) {
        if (!flag) {
            warn(s);
        }
    }

    public static void info(String s) {
        debug("", new IllegalStateException(s));
    }

    /**
     * Same as error but sends level Log.DEBUG.
     */
    public static void debug(String s, Throwable throwable) {
        String message = describe(throwable);
        if (!TextUtils.isEmpty(s)) {
            message = s + " " + message;
        }
        ResultHandler handler = logger;
        if (handler != null) {
            try {
                ((AdConfig) handler).log(Log.DEBUG, message);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void checkInfo(String s, boolean flag) {
        if (!flag) {
            info(s);
        }
    }
}
