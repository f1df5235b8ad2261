// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package logging;

public class ChiSquareDistribution {
    public ChiSquareDistribution() {}
    public static <R> R error(java.lang.String p0, org.json.JSONException p1) { return null; }
    public static <R> R error(Object p0, java.net.URISyntaxException p1) { return null; }
}
