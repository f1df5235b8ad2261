// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class InitStatusReporter {
    public InitStatusReporter() {}
    public <R> R begin() { return null; }
    public boolean initFinishedReported;
    public java.util.Map<String, String> newEvent() { return null; }
    public java.util.List<java.util.Map<String, String>> pendingEvents;
    public Sink sink;

    // Stand-in for where the events are sent.
    public static class Sink {
        public void send(java.util.Map<String, String> p0) {}
    }
}
