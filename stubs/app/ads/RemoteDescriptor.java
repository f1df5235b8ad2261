// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface RemoteDescriptor extends android.os.IInterface {
    default String getDescription() throws android.os.RemoteException { return null; }
}
