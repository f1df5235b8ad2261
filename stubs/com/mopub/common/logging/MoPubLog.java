// Stand-in for a MoPub SDK type (not rebuilt): only the members the first commit calls.
package com.mopub.common.logging;

public class MoPubLog {
    public interface MPLogEventType {
    }

    public enum ConsentLogEvent implements MPLogEventType {
        CUSTOM, LOAD_SUCCESS
    }

    /**
     * Writes nothing in this stub; MoPub's logger prints the event.
     */
    public static void log(MPLogEventType logEventType, Object... args) {
    }
}
