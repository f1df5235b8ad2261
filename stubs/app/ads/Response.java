// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class Response<T> {
    public Response() {}
    public Response(T p0, app.ads.CacheEntry p1) {}
}
