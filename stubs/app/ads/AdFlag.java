// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdFlag<T> {
    public AdFlag() {}
    public AdFlag(int p0, java.lang.String p1, java.lang.Float p2) {}
}
