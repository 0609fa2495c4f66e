/*
 * Static wrappers over Android's Log that substitute a default tag and the text "null" whenever
 * the tag or message is null. The overloads without a tag pass DEFAULT_TAG to the tagged versions.
 * The exception helpers feed into the error overload that takes a throwable.
 */
package tv.libre.x5.util;

import android.util.Log;

public class LogUtil {
    /**
     * Used when a caller passes no tag or a null tag.
     */
    private static final String DEFAULT_TAG = "LibreApp";
    private static final String NULL_MESSAGE = "null";

    public static void d(final String tag, final String message) {
        Log.d(tag == null ? DEFAULT_TAG : tag, message == null ? NULL_MESSAGE : message);
    }

    public static void i(final String tag, final String message) {
        Log.i(tag == null ? DEFAULT_TAG : tag, message == null ? NULL_MESSAGE : message);
    }

    public static void w(final String tag, final String message) {
        Log.w(tag == null ? DEFAULT_TAG : tag, message == null ? NULL_MESSAGE : message);
    }

    public static void e(final String tag, final String message) {
        Log.e(tag == null ? DEFAULT_TAG : tag, message == null ? NULL_MESSAGE : message);
    }

    /**
     * Appends the throwable's detail to the message and passes the throwable on, so its stack
     * trace is logged too.
     */
    public static void e(final String tag, final String message, final Throwable throwable) {
        String tagNew = (tag == null ? DEFAULT_TAG : tag);
        String msgNew = message == null ? NULL_MESSAGE : message;
        if (throwable != null) {
            String msgEx = throwable.getMessage();
            // For example, "load failed" with an IOException whose message is "timeout" logs "load
            // failed: timeout"; if that message is null, the class name is appended instead.
            if (msgEx != null) {
                Log.e(tagNew, msgNew + ": " + msgEx, throwable);
            } else {
                Log.e(tagNew, msgNew + ": " + throwable.getClass().getName(), throwable);
            }
        } else {
            Log.e(tagNew, msgNew);
        }
    }

    public static void d(final String message) {
        d(DEFAULT_TAG, message);
    }

    public static void i(final String message) {
        i(DEFAULT_TAG, message);
    }

    public static void w(final String message) {
        w(DEFAULT_TAG, message);
    }

    public static void e(final String message) {
        e(DEFAULT_TAG, message);
    }

    public static void e(final String message, final Throwable throwable) {
        e(DEFAULT_TAG, message, throwable);
    }

    /**
     * A null exception still produces an error line, with the fixed text "Unknown exception" and
     * no stack trace.
     */
    public static void exception(final String tag, final Throwable ex) {
        if (ex != null) {
            e(tag, "Exception", ex);
        } else {
            e(tag, "Unknown exception");
        }
    }

    public static void exception(final Throwable ex) {
        exception(DEFAULT_TAG, ex);
    }
}
