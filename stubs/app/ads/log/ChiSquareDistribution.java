// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads.log;

public class ChiSquareDistribution {
    public static <R> R warn(String p0, android.os.RemoteException p1) { return null; }
    public static <R> R error(String p0, android.os.RemoteException p1) { return null; }
    public static <R> R info(String p0) { return null; }
}
