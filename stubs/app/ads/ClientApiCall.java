// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ClientApiCall {
    public ClientApiCall() {}
    public Object createFallback() { return null; }
    public Object createFromClient(app.ads.ClientApi p0) { return null; }
    public Object createRemote() { return null; }
}
