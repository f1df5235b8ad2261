// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.trackselection;

public class TrackSelectorResult {
    public int length;
    public boolean isEquivalent(app.trackselection.TrackSelectorResult p0, int p1) { return false; }
    public androidx.media2.exoplayer.external.trackselection.d_2 selections;
    public boolean isRendererEnabled(int p0) { return false; }
}
