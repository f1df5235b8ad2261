// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class PendingWork {
    public Channel channel;

    // Stand-in for the channel the work is flushed through.
    public static class Channel {
        public void flush() {}
    }
}
