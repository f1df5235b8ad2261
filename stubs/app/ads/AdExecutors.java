// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdExecutors {
    public static Object defaultExecutor;
    public static app.ads.ListeningExecutor background;
}
