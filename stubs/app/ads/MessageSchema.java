// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class MessageSchema<T> {
    public <R> R newInstance() { return null; }
    public <R> R mergeFrom(Object p0, byte[] p1, int p2, int p3, app.ads.ParseState p4) { return null; }
    public <R> R makeImmutable(Object p0) { return null; }
}
