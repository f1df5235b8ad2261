// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.util;

public class EventDispatcher {
    public static class ListenerEntry {
        public boolean released;
        public Object listener;
    }
    public static class Event {
        public void dispatch(Object p0) {}
    }
}
