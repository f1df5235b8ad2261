// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class MediationListener {
    public MediationListener() {}
    public <R> R onAdFailed(java.lang.Object p0) { return null; }
    public <R> R onAdFailedWithError(java.lang.Object p0) { return null; }
    public <R> R onAdFailedWithMessage(java.lang.Object p0, java.lang.Object p1) { return null; }
    public <R> R onAdLoaded() { return null; }
}
