// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package ads.providers;

public class SignalFunctionModule {
    public Object sourceProvider;
}
