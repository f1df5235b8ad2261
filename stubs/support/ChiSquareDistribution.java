// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package support;

public class ChiSquareDistribution {
    public ChiSquareDistribution() {}
    public static <R> R error(java.lang.String p0, android.os.RemoteException p1) { return null; }
    public static <R> R error(java.lang.String p0, java.io.IOException p1) { return null; }
}
