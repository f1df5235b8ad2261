// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SecondaryAdLoader {
    public SecondaryAdLoader() {}
    public SecondaryAdLoader(android.content.Context p0, java.util.concurrent.Executor p1, com.google.android.gms.internal.ads.t0_2 p2, app.ads.AdapterLoader p3, app.ads.AdLoaderSupport p4, app.ads.LoaderState p5) {}
}
