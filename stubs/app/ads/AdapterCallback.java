// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface AdapterCallback {
    default <R> R onSuccess(app.ads.MediationAdWrapper p0) { return null; }
    default <R> R onFailure(Object p0) { return null; }
}
