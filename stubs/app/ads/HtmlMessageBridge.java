// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class HtmlMessageBridge {
    public Messenger messenger;

    // Stand-in for the messenger that reaches the page.
    public static class Messenger {
        public void send(String p0, java.util.Map p1) {}
    }
}
