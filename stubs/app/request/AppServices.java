// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.request;

public class AppServices {
    public static AppServices instance;
    public Object clock;
    public Object engine;
    public Object utils;
    public Object eventBus;
}
