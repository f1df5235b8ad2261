// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.events;

public class NetworkResponseEvent {
    public NetworkResponseEvent() {}
    public NetworkResponseEvent(int p0, java.util.Map p1) {}
}
