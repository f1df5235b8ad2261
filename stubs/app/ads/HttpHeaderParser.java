// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class HttpHeaderParser {
    public HttpHeaderParser() {}
    public static <R> R parseCacheHeaders(app.ads.NetworkResponse p0) { return null; }
}
