// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class BoxFactory {
    public BoxFactory() {}
    public app.ads.Box createAtom(String p0, byte[] p1, String p2) { return null; }
}
