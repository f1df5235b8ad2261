// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdapterLookup {
    public AdapterLookup() {}
    public <R> R find(java.lang.String p0, java.lang.Object p1) { return null; }
}
