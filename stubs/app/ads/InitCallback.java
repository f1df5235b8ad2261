// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class InitCallback {
    public InitCallback() {}
    public InitCallback(Object p0) {}
}
