// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package media;

public class PlaybackControl {
    public PlaybackControl() {}
    public <R> R pause() { return null; }
    public <R> R resume() { return null; }
}
