// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.request;

public class AppGlobals {
    public AppGlobals() {}
    public static AppGlobals instance;
    public com.google.android.gms.internal.ads.e0_2 errorReporter;
    public com.google.android.gms.ads.internal.util.g_2 utilities;
}
