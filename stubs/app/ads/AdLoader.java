// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface AdLoader<T> {
    default void loadAd(boolean p0, android.content.Context p1) { }
    Object listenerHolder = null;
    Object responseSource = null;
    Object context = null;
}
