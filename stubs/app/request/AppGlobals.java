// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.request;

public class AppGlobals {
    public AppGlobals() {}
    public static AppGlobals instance;
    public Object errorReporter;
    public Object utilities;
}
