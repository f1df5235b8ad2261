// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeImage {
    public wrapper.Wrapped getDrawable() throws android.os.RemoteException { return null; }
}
