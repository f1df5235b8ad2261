// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class Request {
    public Request() {}
    public Request(int p0, java.lang.String p1, app.ads.ErrorListener p2) {}
}
