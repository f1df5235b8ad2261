// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdFlags {
    public static AdFlag<Boolean> MEDIA_METADATA;
    public static AdFlag<String> CONTENT_DESCRIPTION;
    public static AdFlag<Boolean> USE_SCALE_TYPE;
    public static final AdFlag<Boolean> VERBOSE_LOGGING = new AdFlag<Boolean>();
    public static final AdFlag<Boolean> STANDARD_LOGGING = new AdFlag<Boolean>();
    public static AdFlag<Boolean> SIGNALS_TIMEOUT_ENABLED;
    public static AdFlag<Integer> SIGNALS_TIMEOUT_SECONDS;
    public static AdFlag<Integer> minClientVersion;
    public static AdFlag<Long> initTimeoutSeconds;
}
