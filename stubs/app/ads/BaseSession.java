// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class BaseSession {
    public BaseSession() {}
    public BaseSession(Object p0) {}
    public BaseSession(java.lang.String p0) {}
}
