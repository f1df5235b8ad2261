// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads.util;

public class ViewHelper {
    public ViewHelper() {}
    public android.view.ViewGroup.LayoutParams createLayoutParams() { return null; }
    public boolean isViewAttached(android.view.View p0) { return false; }
}
