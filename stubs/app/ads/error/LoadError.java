// Stand-in for an SDK internal type (not rebuilt): the ad error that ads.AdError also names; only the members the first commit calls.
package app.ads.error;

public class LoadError extends ads.AdError {
    public LoadError() {}
    public LoadError(int p0, String p1, String p2) {}
}
