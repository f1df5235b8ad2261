// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.source;

public class ClippingPeriod extends MediaPeriod {
    public MediaPeriod mediaPeriod;
    public ClippingPeriod() {}
    /**
     * Keeps only the wrapped period; ExoPlayer's clipping period also keeps the flag and clip
     * bounds.
     */
    public ClippingPeriod(app.source.MediaPeriod p0, boolean p1, long p2, long p3) { mediaPeriod = p0; }
}
