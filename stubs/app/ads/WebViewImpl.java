// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class WebViewImpl extends com.google.android.gms.internal.ads.p0_2 {
    public WebViewImpl() {}
    public WebViewImpl(com.google.android.gms.internal.ads.o0_2 p0, com.google.android.gms.internal.ads.o7_2 p1, boolean p2) {}
}
