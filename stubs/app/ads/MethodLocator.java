// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class MethodLocator {
    public <R> R find(String p0, String p1) { return null; }
}
