// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.errors;

public class ErrorConverter {
    public ErrorConverter() {}
    public static com.google.android.gms.internal.ads.zzym fromThrowable(java.lang.Throwable p0, java.lang.Object p1) { return null; }
}
