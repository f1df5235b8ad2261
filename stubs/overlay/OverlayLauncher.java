// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package overlay;

public class OverlayLauncher {
    public <R> R launch(Object p0, com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel p1, boolean p2) { return null; }
}
