// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class RemoteListener {
    public void onLoaded(Object p0) throws android.os.RemoteException { }
}
