// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.video;

public class RendererListener {
    public void onDisabled(app.decoder.DecoderStats p0) {}
    public static class Dispatcher {
        public RendererListener listener;
    }
}
