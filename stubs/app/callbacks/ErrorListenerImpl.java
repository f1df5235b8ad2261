// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.callbacks;

public class ErrorListenerImpl implements app.ads.ErrorListener {
    public ErrorListenerImpl() {}
    public ErrorListenerImpl(com.google.android.gms.internal.ads.i0_2 p0) {}
}
