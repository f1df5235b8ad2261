// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package render;

public class Renderer {
    public void onSurfaceChanged(android.view.Surface p0) {}
    public static class Listener {
        public Renderer listener;
    }
}
