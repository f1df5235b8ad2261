// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package di;

public class BuilderChecks {
    public BuilderChecks() {}
    public static <R> R requireSet(android.content.Context p0, java.lang.Class p1) { return null; }
    public static <R> R requireSet(com.google.android.gms.internal.ads.zzyx p0, java.lang.Class p1) { return null; }
    public static <R> R requireSet(java.lang.String p0, java.lang.Class p1) { return null; }
}
