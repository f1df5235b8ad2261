package logging;

import android.content.Context;
import android.util.Log;

/**
 * Logs caught exceptions; the user sees nothing.
 */
public class ErrorLogger {

    public static final String TAG = "ErrorLogger";

    /**
     * Writes the message and stack trace to logcat at error level under TAG.
     */
    public static void log(String message, Exception e, Context context) {
        Log.e(TAG, message, e);
    }
}
