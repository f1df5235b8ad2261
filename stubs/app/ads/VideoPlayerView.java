// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class VideoPlayerView {
    public static java.util.Map<Integer, String> KEYS;
    public EventEmitter listener;
    public int bitRate;
    public com.google.android.gms.internal.ads.k0_2 callback;
}
