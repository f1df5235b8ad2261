// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface VideoLifecycleCallbacksAdapter {
    app.ads.VideoLifecycleCallbacksAdapter.Callbacks callbacks = null;
    public static class Callbacks {
        public Callbacks() {}
        public <R> R onVideoEnd() { return null; }
        public <R> R onVideoPause() { return null; }
        public <R> R onVideoStart() { return null; }
    }
}
