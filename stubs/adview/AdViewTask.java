// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package adview;

public class AdViewTask {
    public AdViewTask() {}
    public AdViewTask(app.ads.NativeAdViewHolder p0, android.view.ViewGroup p1) {}
}
