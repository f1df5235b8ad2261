// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.ads.internal.util;

public class g_2 {
    public g_2() {}
    public static android.os.Handler i;
    public static <R> R K(android.view.WindowManager p0) { return null; }
    public static <R> R c(android.content.Context p0, java.lang.String p1) { return null; }
    public static app.ads.util.WorkScheduler b(android.content.Context p0) { return null; }
}
