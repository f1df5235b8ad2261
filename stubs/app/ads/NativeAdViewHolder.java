// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeAdViewHolder {
    public <R> R findView(String p0) { return null; }
    public <R> R getContainer() { return null; }
    public <R> R getOverlay() { return null; }
    public <R> R getAdKey() { return null; }
    public <R> R getScaleTypeSource() { return null; }
    public <R> R attachView(Object p0, android.view.View p1, boolean p2) { return null; }
}
