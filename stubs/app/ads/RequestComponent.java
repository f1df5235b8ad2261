// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class RequestComponent {
    public RequestComponent() {}
    public RequestComponent(app.ads.ComponentGraph p0, java.lang.Long p1, java.lang.String p2) {}
}
