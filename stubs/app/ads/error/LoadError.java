// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads.error;

public class LoadError {
    public LoadError() {}
    public LoadError(int p0, String p1, String p2) {}
    public int code;
    public String message;
    public Object domain;
    public <R> R toInternalError() { return null; }
}
