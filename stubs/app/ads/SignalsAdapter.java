// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SignalsAdapter {
    public SignalsAdapter() {}
    public app.ads.SignalsAdapter.Remote remote;
    // Stand-in for the remote adapter it holds.
    public static class Remote {
        public void renderRtbAd(dynamic.IObjectWrapper p0, com.google.android.gms.internal.ads.zzys p1, String p2, String p3, app.ads.AdapterCallback p4) throws android.os.RemoteException { }
    }
}
