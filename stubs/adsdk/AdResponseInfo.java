// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package adsdk;

public class AdResponseInfo {
    public AdResponseInfo() {}
    public AdResponseInfo(Object p0, String p1, adsdk.AdResponse p2) {}
}
