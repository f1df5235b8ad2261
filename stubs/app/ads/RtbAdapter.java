// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface RtbAdapter {
    default <R> R setRenderOptions(java.lang.Object p0) { return null; }
}
