// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdRequestContext extends app.ads.RequestComponent {
    public AdRequestContext() {}
    public static class RequestInfo {
        public RequestInfo() {}
    }
}
