// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface AdRenderer<T> {
    default boolean canRender(app.ads.AdRequestContext p0, app.ads.ServerAdConfig p1) { return false; }
    default boolean canRender(app.ads.AdRequestState p0, app.ads.AdConfig p1) { return false; }
    default app.ads.AdFuture render(app.ads.AdRequestContext p0, app.ads.ServerAdConfig p1) { return null; }
    default app.ads.AsyncResult render(app.ads.AdRequestState p0, app.ads.AdConfig p1) { return null; }
    default <R> R attach(app.ads.NativeAdViewHolder p0) { return null; }
}
