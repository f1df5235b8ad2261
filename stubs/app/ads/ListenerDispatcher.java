// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ListenerDispatcher {
    public ListenerDispatcher() {}
    public ListenerDispatcher(app.ads.ListenerBundle p0, java.util.Set p1, app.ads.AdExecutor p2) {}
}
