// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdLoaderConfig {
    public Object environment;
    public Object settings;
    public Object state;
}
