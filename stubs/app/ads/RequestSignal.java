// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class RequestSignal {
    public RequestSignal() {}
    public RequestSignal(app.ads.AdRequestConfig p0, java.lang.Object p1) {}
}
