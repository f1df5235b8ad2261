// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdapterListener {
    public void onAdLoaded() throws android.os.RemoteException {}
    public void onAdFailedWithError(Object p0) throws android.os.RemoteException {}
    public void onAdFailedWithMessage(int p0, String p1) throws android.os.RemoteException {}
    public void onAdFailedToLoad(int p0) throws android.os.RemoteException {}
}
