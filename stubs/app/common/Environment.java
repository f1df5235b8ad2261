// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.common;

public class Environment {
    public android.content.Context context;
}
