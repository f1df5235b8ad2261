// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class UnknownBox implements app.ads.Box {
    public UnknownBox() {}
    public UnknownBox(java.lang.String p0) {}
}
