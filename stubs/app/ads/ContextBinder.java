// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ContextBinder {
    public ContextBinder() {}
    public ContextBinder(android.content.Context p0, app.ads.util.ContextHelper p1, com.google.android.gms.internal.ads.b0_2 p2) {}
}
