// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdRequestContext extends app.ads.RequestComponent {
    public AdRequestContext() {}
    public app.ads.AdRequestContext.RequestInfo requestInfo;
    public static class RequestInfo {
        public RequestInfo() {}
        public Object config;
    }
}
