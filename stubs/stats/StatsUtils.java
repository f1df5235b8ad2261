// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package stats;

public class StatsUtils {
    public StatsUtils() {}
    public static <R> R check(boolean p0) { return null; }
}
