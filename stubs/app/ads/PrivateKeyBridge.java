// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class PrivateKeyBridge<T> extends com.google.android.gms.internal.ads.h_2 {
    public PrivateKeyBridge() {}
    public PrivateKeyBridge(app.ads.PrivateKeyHandler p0, app.ads.KeyTypeHandler p1, java.lang.Class<T> p2) {}
}
