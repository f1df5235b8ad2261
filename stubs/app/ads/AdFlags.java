// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdFlags {
    public static Object MEDIA_METADATA;
    public static Object CONTENT_DESCRIPTION;
    public static Object USE_SCALE_TYPE;
    public static final AdFlag<Boolean> VERBOSE_LOGGING = new AdFlag<Boolean>();
    public static final AdFlag<Boolean> STANDARD_LOGGING = new AdFlag<Boolean>();
}
