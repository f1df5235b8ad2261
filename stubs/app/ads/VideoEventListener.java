// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class VideoEventListener {
    public void send(String p0, java.util.Map p1) {}
}
