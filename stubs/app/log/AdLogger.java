// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.log;

public class AdLogger {
    public static <R> R error(String p0, org.json.JSONException p1) { return null; }
    public static <R> R info(String p0) { return null; }
    public static <R> R error(String p0, android.os.RemoteException p1) { return null; }
    public static <R> R error(String p0, InterruptedException p1) { return null; }
    public static <R> R isVerbose() { return null; }
    public static <R> R verbose(String p0) { return null; }
    public static <R> R warn(String p0) { return null; }
    public static <R> R errorWithTrace(String p0, android.os.RemoteException p1) { return null; }
    public static <R> R warnWithTrace(String p0, android.os.RemoteException p1) { return null; }
    public static <R> R error(String p0) { return null; }
}
