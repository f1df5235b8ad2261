// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package util;

public class ChiSquareDistribution {
    public ChiSquareDistribution() {}
    public static <R> R logError(java.lang.String p0, java.lang.Throwable p1) { return null; }
    public static <R> R logException(java.lang.String p0, org.json.JSONException p1) { return null; }
    public static <R> R logMessage(java.lang.String p0) { return null; }
    public static <R> R log(String p0) { return null; }
}
