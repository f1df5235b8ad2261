// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads.util;

public class ViewHelper {
    public ViewHelper() {}
    public android.view.ViewGroup.LayoutParams createLayoutParams() { return null; }
    public boolean isViewAttached(android.view.View p0) { return false; }
    public android.webkit.CookieManager getCookieManager(android.content.Context p0) { return null; }
    public com.google.android.gms.internal.ads.p0_2 createWebView(com.google.android.gms.internal.ads.o0_2 p0, com.google.android.gms.internal.ads.o7_2 p1, boolean p2) { return null; }
    public int getDialogTheme() { return 0; }
    public android.webkit.WebResourceResponse createWebResourceResponse(String p0, String p1, int p2, String p3, java.util.Map<String, String> p4, java.io.InputStream p5) { return null; }
    public boolean isInMultiWindow(android.app.Activity p0, android.content.res.Configuration p1) { return false; }
    public com.google.android.gms.internal.ads.u7_2 getMobileDataState(android.content.Context p0, android.telephony.TelephonyManager p1) { return null; }
}
