// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package adkit;

public class ListenerWrapper {
    public ListenerWrapper() {}
    public ListenerWrapper(app.ads.ServiceModule p0) {}
    public Object listener;
}
