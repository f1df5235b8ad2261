// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package viewutil;

public class ViewOffsets {
    public ViewOffsets() {}
    public static <R> R offsetLeftAndRight(android.view.View p0, int p1) { return null; }
    public static <R> R offsetTopAndBottom(android.view.View p0, int p1) { return null; }
}
