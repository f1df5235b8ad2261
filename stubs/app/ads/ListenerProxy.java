// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ListenerProxy {
    public ListenerProxy() {}
    public Object target;
    public <R> R attach(java.lang.Object p0) { return null; }
}
