// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdImpressionListener {
    public static <R> R onAdImpression() { return null; }
}
