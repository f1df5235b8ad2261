// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SecondaryStateHandler {
    public SecondaryStateHandler() {}
    public SecondaryStateHandler(Object p0, app.ads.SharedState p1, Object p2) {}
}
