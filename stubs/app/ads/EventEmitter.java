// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class EventEmitter {
    public void sendEvent(String p0, java.util.Map p1) {}
}
