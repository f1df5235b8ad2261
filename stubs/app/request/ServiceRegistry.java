// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.request;

public class ServiceRegistry {
    public ServiceRegistry() {}
    public static ServiceRegistry instance;
    public com.google.android.gms.ads.internal.util.g_2 utilities;
}
