// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class InterscrollerAd {
    public InterscrollerAd() {}
    public <R> R getView() { return null; }
    public <R> R requiresWrapping() { return null; }
}
