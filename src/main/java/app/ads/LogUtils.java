/*
 * Exposes a zero-valued constant, and loading the class also requests a logger named after it.
 */
package app.ads;

import java.util.logging.Logger;

public final class LogUtils {

    public static final int DEFAULT_FLAG;
    
    static {
        Logger.getLogger(LogUtils.class.getName());
        DEFAULT_FLAG = 0;
    }
}
