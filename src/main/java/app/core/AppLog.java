package app.core;

import android.text.TextUtils;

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

    public static void setLogger(ResultHandler resulthandler) {
        logger = resulthandler;
    }

    public static void warn(String s) {
        // The message is wrapped, so describe puts "java.lang.IllegalStateException: " in front of
        // it.
        error("", new IllegalStateException(s));
    }

    /**
     * A non-empty s is put in front with a space. Sends level 2. Logger failures are swallowed,
     * including a logger that isn't an AdConfig.
     */
    public static void error(String s, Throwable throwable) {
        String s1 = describe(throwable);
        if (!TextUtils.isEmpty(s)) {
            s1 = s + " " + s1;
            new IllegalStateException(s1);
        }
        ResultHandler resulthandler = logger;
        if (resulthandler != null) {
            try {
                ((AdConfig) resulthandler).log(2, s1);
            } catch (Throwable _ex) {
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
     * Same as error but sends level 3.
     */
    public static void debug(String s, Throwable throwable) {
        String s1 = describe(throwable);
        if (!TextUtils.isEmpty(s)) {
            s1 = s + " " + s1;
            new IllegalStateException(s1);
        }
        ResultHandler resulthandler = logger;
        if (resulthandler != null) {
            try {
                ((AdConfig) resulthandler).log(3, s1);
            } catch (Throwable _ex) {
            }
        }
    }

    public static void checkInfo(String s, boolean flag) {
        if (!flag) {
            info(s);
        }
    }
}
