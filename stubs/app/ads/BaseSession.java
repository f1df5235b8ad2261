// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class BaseSession {
    public BaseSession() {}
    public BaseSession(java.lang.String p0) {}
    public boolean dispatchTransaction(int p0, android.os.Parcel p1, android.os.Parcel p2, int p3) throws android.os.RemoteException { return false; }
    public <R> R getPrimaryInterface() { return null; }
    public <R> R getSecondaryInterface() { return null; }
    public <R> R setBooleanOption(boolean p0) { return null; }
    public <R> R setPresentationCallback(app.ads.PresentationCallback p0) { return null; }
    public <R> R setRemoteListener(java.lang.Object p0) { return null; }
    public <R> R show(remote.WrappedObjectInterface p0, app.ads.ContentCallback p1) { return null; }
}
