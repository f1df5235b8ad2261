// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ClientFactory {
    public ClientFactory() {}
    public ClientFactory(android.content.Context p0, app.ads.CustomTemplateAdBinder p1) {}
    public <R> R create(android.content.Context p0, boolean p1) { return null; }
}
