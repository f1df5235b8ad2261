// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.common;

public class ChiSquareDistribution {
    public ChiSquareDistribution() {}
    public static <R> R logError(java.lang.String p0, android.os.RemoteException p1) { return null; }
    public static <R> R logInfo(java.lang.String p0) { return null; }
    public static <R> R logWarning(java.lang.String p0) { return null; }
    public static <R> R requireSet(java.lang.Long p0, java.lang.Class p1) { return null; }
    public static <R> R requireSet(java.lang.String p0, java.lang.Class p1) { return null; }
}
