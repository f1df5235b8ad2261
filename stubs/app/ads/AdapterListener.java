// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdapterListener {
    public static <R> R onAdLoaded() { return null; }
    public <R> R onAdFailedWithError(Object p0) { return null; }
    public static <R> R onAdFailedWithMessage(Object p0, Object p1) { return null; }
    public static <R> R onAdFailedToLoad(Object p0) { return null; }
}
