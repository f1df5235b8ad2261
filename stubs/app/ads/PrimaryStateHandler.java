// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class PrimaryStateHandler {
    public PrimaryStateHandler() {}
    public PrimaryStateHandler(Object p0, app.ads.SharedState p1, Object p2) {}
}
