// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.request;

public class ServiceLocator {
    public ServiceLocator() {}
    public static ServiceLocator instance;
    public Object sharedState;
    public Object settingsProvider;
    public Object clock;
    public Object settings;
}
