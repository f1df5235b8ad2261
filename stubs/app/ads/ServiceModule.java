// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ServiceModule {
    public ServiceModule() {}
    public Object adConfig;
}
