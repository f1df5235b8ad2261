// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class RequestHandler {
    public RequestHandler() {}
    public RequestHandler(app.ads.RequestContext p0, app.ads.HandlerDelegate p1, app.ads.HandlerCallback p2) {}
}
