// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdapterEntry {
    public AdapterEntry() {}
    public app.ads.AdapterEntry.Adapter adapter;
    public static class Adapter {
        public Adapter() {}
        public <R> R setLoadCallback(app.ads.AdapterLoadCallback p0) { return null; }
    }
}
