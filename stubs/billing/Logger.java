// Stand-in for the in-app billing client (the renamed Play Billing library; no store here): it answers that nothing was bought.
package billing;

import android.util.Log;

/**
 * The billing client's log.
 */
public class Logger {

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
