// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface AdLoader<T> {
    default void loadAd(boolean p0, android.content.Context p1) { }
    ListenerHolder listenerHolder = null;
    ResponseSource responseSource = null;
    android.content.Context context = null;

    // Stand-in for the holder of the loader's listener.
    class ListenerHolder {
        public AdListenerWrapper listener;
    }

    // Stand-in for the source of the loaded response.
    class ResponseSource {
        public Object get() { return null; }
    }
}
