// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface AdConfigModule {
    app.ads.AdConfigModule.Holder holder = null;
    public static class Holder {
        public Holder() {}
        public Object payload;
    }
}
