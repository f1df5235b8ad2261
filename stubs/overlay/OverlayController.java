// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package overlay;

public class OverlayController {
    public android.view.ViewGroup rootLayout;
    public android.view.View contentView;
    public void close() {}
    public void finishClose(boolean p0) {}
}
