// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package runtime;

public class Services {
    public static Services instance;
    public Object listenerRegistry;
}
