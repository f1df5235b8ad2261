// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class UnknownFieldSet {
    public <R> R addField(int p0, long p1) { return null; }
    public <R> R addField(int p0, Object p1) { return null; }
    public static <R> R create() { return null; }
    public <R> R addField(int p0, app.ads.UnknownFieldSet p1) { return null; }
    public <R> R addField(int p0, int p1) { return null; }
}
