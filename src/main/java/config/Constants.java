package config;

import android.util.Log;

/**
 * Shared settings.
 */
public class Constants {

    /**
     * The level CorrelationInterval.logError logs at.
     */
    public static int logLevel = Log.ERROR;
}
