// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeAdViewHolder {
    public android.view.View findView(String p0) { return null; }
    public android.view.View getContainer() { return null; }
    public android.widget.FrameLayout getOverlay() { return null; }
    public String getAdKey() { return null; }
    public wrapper.Wrapped getScaleTypeSource() { return null; }
    public void attachView(String p0, android.view.View p1, boolean p2) {}
}
