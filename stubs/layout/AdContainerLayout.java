// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package layout;

public class AdContainerLayout extends android.widget.FrameLayout {
    public AdContainerLayout(android.content.Context p0) { super(p0); }
}
