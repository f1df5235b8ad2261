// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package ads;

public class UriCallback {
    public void onUris(java.util.List p0) throws android.os.RemoteException { }
    public void onError(String p0) throws android.os.RemoteException { }
}
