// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task;

public class ExoPlayerImplInternal {
    public void deliverMessage(app.task.PlayerMessage p0) throws ExoPlaybackException {}
}
