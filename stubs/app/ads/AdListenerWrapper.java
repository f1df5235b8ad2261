// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdListenerWrapper {
    public void notifyAdLoad(Object p0, wrapper.Wrapped p1) throws android.os.RemoteException {}
}
