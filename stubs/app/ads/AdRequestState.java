// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdRequestState {
    public AdRequestState() {}
    public app.ads.AdRequestState.Holder holder;
    public static class Holder {
        public Holder() {}
        public Object payload;
    }
}
