// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task3;

public class StreamSource {
    public void onSourceInfoRefreshed(long p0, boolean p1) {}
}
