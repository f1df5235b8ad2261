// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class Flags {
    public Flags() {}
    public static Object APP_OPEN_VERSION_MIN;
    public static Object APP_SWITCHED_ENABLED;
    public static Object BUNDLE_TIMEOUT_MS;
    public static Object DEFER_COMPLETION;
    public static Object ELEVATED_ERROR_SEVERITY;
    public static app.ads.Flag<java.lang.Boolean> MULTI_WINDOW_CHECK_ENABLED;
    public static app.ads.Flag<java.lang.Integer> MULTI_WINDOW_TOLERANCE;
    public static app.ads.Flag<java.lang.Boolean> MULTI_WINDOW_USE_ACTIVITY_MODE;
    public static Object SIGNAL_FETCH_TIMEOUT_MS;
    public static Object frameIntervalMs;
    public static Object interscrollerEnabled;
    public static Object minNativeRenderVersion;
    public static app.ads.Flag<java.lang.Boolean> signalsDisabled;
    public static Object initReportingEnabled;
    public static Object initReportingSuppressed;
    public static app.ads.Flag h5AdsEventFunction;
    public static FlagDescriptor<String> KEYSET;
    public static Object metadataEvents;
    public static Object signalsTimeoutSeconds;
    public static app.ads.Flag preferAlternates;
    public static Object useScheduledUpload;
}
