// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class H5AdManager implements android.os.IInterface {
    public H5AdManager() {}
    public android.os.IBinder asBinder() { return null; }
}
