// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.log;

public class ChiSquareDistribution {
    public static <R> R logRemoteError(String p0, android.os.RemoteException p1) { return null; }
    public static <R> R logError(String p0, java.io.IOException p1) { return null; }
    public static <R> R logWarning(String p0, Throwable p1) { return null; }
    public static <R> R logInfo(String p0) { return null; }
    public static <R> R logWarning(String p0, app.ads.AdapterException p1) { return null; }
}
