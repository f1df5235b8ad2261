// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdServiceClient {
    public AdServiceClient() {}
    public boolean initialize(dynamic.IObjectWrapper p0) { return false; }
    public boolean initializeSecondary(dynamic.IObjectWrapper p0) { return false; }
}
