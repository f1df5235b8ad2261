// Stand-in for an ExoPlayer/media2 renderer event relay (not rebuilt): only the members the first commit calls.
package app.task2;

public class EventRelay {
    /** Receives decoder timing reports. */
    public interface Listener {
        void reportTiming(String decoderName, long initializedTimestampMs, long initializationDurationMs);
    }
    public static class Dispatcher {
        public Listener listener;
    }
}
