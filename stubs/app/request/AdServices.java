// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.request;

public class AdServices {
    public static AdServices instance;
    public Object state;
}
