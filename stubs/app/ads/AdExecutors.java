// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdExecutors {
    public static app.ads.ListeningExecutor defaultExecutor;
    public static app.ads.ListeningExecutor background;
    public static app.ads.ListeningExecutor backgroundExecutor;
    public static app.ads.ListeningExecutor executor;
    public static app.ads.ListeningExecutor DEFAULT;
    public static app.ads.ListeningExecutor DEFAULT_EXECUTOR;
    public static app.ads.ListeningExecutor CALLBACK_EXECUTOR;
}
