// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.adapter;

// Another name of the mediation error type (ads.AdError).
public class MediationError extends ads.AdError {
    public MediationError() {}
    public MediationError(int p0, java.lang.String p1, java.lang.String p2) {}
}
