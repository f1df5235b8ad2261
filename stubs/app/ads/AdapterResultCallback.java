// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdapterResultCallback {
    public AdapterResultCallback() {}
    public void onFailure(com.google.android.gms.internal.ads.zzym p0) { }
    public void onSuccess() { }
}
