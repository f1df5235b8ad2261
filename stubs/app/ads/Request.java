// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class Request {
    public Request() {}
    public Request(int p0, java.lang.String p1, app.ads.ErrorListener p2) {}
    public void deliverResponse(Object p0) { }
    public byte[] getBody() { return null; }
    public java.util.Map getHeaders() { return null; }
    public app.ads.Response parseNetworkResponse(app.ads.NetworkResponse p0) { return null; }
}
