// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class DisplayUtil {
    public DisplayUtil() {}
    public static <R> R toPixels(android.util.DisplayMetrics p0, int p1) { return null; }
}
