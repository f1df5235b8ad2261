// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package layout;

public class AdContainerLayout {
    public <R> R setLayoutParams(Object p0) { return null; }
    public <R> R addView(android.view.View p0) { return null; }
}
