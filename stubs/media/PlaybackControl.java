// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package media;

public interface PlaybackControl {
    default void pause() { }
    default void resume() { }
}
