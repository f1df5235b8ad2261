// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdapterLoadCallback {
    public AdapterLoadCallback() {}
    public AdapterLoadCallback(Object p0, app.ads.AdapterEntry p1, com.google.android.gms.internal.ads.i0_2 p2) {}
}
