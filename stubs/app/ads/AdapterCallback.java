// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface AdapterCallback {
    default void onSuccess(app.ads.MediationAdWrapper p0) throws android.os.RemoteException { }
    default void onFailure(Object p0) throws android.os.RemoteException { }
}
