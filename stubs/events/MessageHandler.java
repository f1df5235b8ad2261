// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package events;

public class MessageHandler {
    public <R> R onMessage(String p0) { return null; }
}
