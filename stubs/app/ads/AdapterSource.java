// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface AdapterSource<T> {
    default boolean canHandle(app.ads.AdRequestContext p0, app.ads.AdConfig p1) { return false; }
    default <R> R loadAndConvert(app.ads.AdRequestContext p0, app.ads.AdConfig p1) { return null; }
}
