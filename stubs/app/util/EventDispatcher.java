// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.util;

public class EventDispatcher {
    public static class ListenerEntry {}
    public static class Event {}
}
