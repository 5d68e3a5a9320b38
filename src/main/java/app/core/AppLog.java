/*
 * Formats a throwable and its whole cause chain into one line and passes it to the installed
 * logger, at verbose level for warn and error and at debug level for info and debug. The warn and
 * info methods wrap a plain message in an IllegalStateException first, and the check methods log
 * only when their condition is false.
 */
package app.core;

import android.text.TextUtils;
import android.util.Log;

import com.appbrain.internal.AdConfig;

public final class AppLog {

    /**
     * Stays null until setLogger runs; until then every message is built and then dropped.
     */
    private static Logger logger;

    /**
     * Joins each throwable in the cause chain with " < ", outermost first: an IOException caused
     * by an EOFException gives "java.io.IOException: msg < java.io.EOFException".
     */
    private static String describe(Throwable e) {
        StringBuilder sb = new StringBuilder(e.toString());
        while (e.getCause() != null) {
            e = e.getCause();
            sb.append(" < ").append(e.toString());
        }
        return sb.toString();
    }

    public static void setLogger(Logger handler) {
        logger = handler;
    }

    public static void warn(String message) {
        error("", new IllegalStateException(message));
    }

    /**
     * A non-empty prefix is put in front with a space. Sends level Log.VERBOSE. Logger failures are
     * swallowed, including a logger that isn't an AdConfig.
     */
    public static void error(String prefix, Throwable throwable) {
        String message = describe(throwable);
        if (!TextUtils.isEmpty(prefix)) {
            message = prefix + " " + message;
        }
        // The field is read once into a local, so a concurrent setLogger can't change the handler
        // between the null check and the call.
        Logger handler = logger;
        if (handler != null) {
            try {
                ((AdConfig) handler).log(Log.VERBOSE, message);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * A true condition logs nothing; a false one logs the message as a warning.
     */
    public static void checkWarn(String message, boolean condition) {
        if (!condition) {
            warn(message);
        }
    }

    public static void info(String message) {
        debug("", new IllegalStateException(message));
    }

    /**
     * Same as error but sends level Log.DEBUG.
     */
    public static void debug(String prefix, Throwable throwable) {
        String message = describe(throwable);
        if (!TextUtils.isEmpty(prefix)) {
            message = prefix + " " + message;
        }
        Logger handler = logger;
        if (handler != null) {
            try {
                ((AdConfig) handler).log(Log.DEBUG, message);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void checkInfo(String message, boolean condition) {
        if (!condition) {
            info(message);
        }
    }
}
