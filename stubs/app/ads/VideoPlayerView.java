// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class VideoPlayerView {
    public static java.util.Map KEYS;
    public Object listener;
    public Object bitRate;
    public static Object callback;
}
