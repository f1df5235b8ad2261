// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ListenerModule {
    public ListenerModule() {}
    public static <R> R provideListeners(java.lang.Object p0, app.ads.ListeningExecutor p1) { return null; }
}
