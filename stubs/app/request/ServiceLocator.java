// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.request;

public class ServiceLocator {
    public ServiceLocator() {}
    public static Object instance;
    public Object sharedState;
}
