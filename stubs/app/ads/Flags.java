// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class Flags {
    public Flags() {}
    public static app.ads.Flag<java.lang.Integer> APP_OPEN_VERSION_MIN;
    public static app.ads.Flag<java.lang.Boolean> APP_SWITCHED_ENABLED;
    public static app.ads.Flag<java.lang.Long> BUNDLE_TIMEOUT_MS;
    public static app.ads.Flag<java.lang.Boolean> DEFER_COMPLETION;
    public static app.ads.Flag<java.lang.Boolean> ELEVATED_ERROR_SEVERITY;
    public static app.ads.Flag<java.lang.Boolean> MULTI_WINDOW_CHECK_ENABLED;
    public static app.ads.Flag<java.lang.Integer> MULTI_WINDOW_TOLERANCE;
    public static app.ads.Flag<java.lang.Boolean> MULTI_WINDOW_USE_ACTIVITY_MODE;
    public static app.ads.Flag<java.lang.Long> SIGNAL_FETCH_TIMEOUT_MS;
    public static app.ads.Flag<java.lang.Long> frameIntervalMs;
    public static app.ads.Flag<java.lang.Boolean> signalsDisabled;
    public static app.ads.Flag<java.lang.Boolean> initReportingEnabled;
    public static app.ads.Flag<java.lang.Boolean> initReportingSuppressed;
    public static app.ads.Flag h5AdsEventFunction;
    public static FlagDescriptor<String> KEYSET;
    public static app.ads.Flag<java.lang.Integer> signalsTimeoutSeconds;
    public static app.ads.Flag preferAlternates;
    public static app.ads.Flag<java.lang.Boolean> useScheduledUpload;
}
