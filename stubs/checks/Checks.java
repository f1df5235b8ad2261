// Stand-in for an SDK helper type (not rebuilt): only the members the first commit calls.
package checks;

import android.text.TextUtils;

public class Checks {
    public static void checkNotEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }
}
