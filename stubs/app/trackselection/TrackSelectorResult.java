// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.trackselection;

public class TrackSelectorResult {
    public Object length;
    public <R> R isEquivalent(app.trackselection.TrackSelectorResult p0, int p1) { return null; }
    public Object selections;
    public <R> R isRendererEnabled(int p0) { return null; }
}
