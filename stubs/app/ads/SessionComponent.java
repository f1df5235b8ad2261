// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SessionComponent {
    public SessionComponent(android.content.Context p0, com.google.android.gms.internal.ads.zzbbq p1, app.ads.SessionConfig p2) {}
}
