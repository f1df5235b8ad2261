// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package common;

public class ChiSquareDistribution {
    public ChiSquareDistribution() {}
    public static <R> R checkRequired(app.ads.AdUnitModule p0, java.lang.Class p1) { return null; }
    public static <R> R checkRequired(app.ads.CallbackModule p0, java.lang.Class p1) { return null; }
    public static <R> R checkRequired(app.ads.ProviderHolder p0, java.lang.Class p1) { return null; }
    public static void logInfo(java.lang.String p0) { }
    public static void logWarning(java.lang.String p0, java.lang.Throwable p1) { }
}
