// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdapterCallback {
    public AdapterCallback() {}
    public static <R> R onSuccess(app.ads.MediationAdWrapper p0) { return null; }
    public <R> R onFailure(Object p0) { return null; }
}
