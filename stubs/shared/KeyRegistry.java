// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package shared;

public class KeyRegistry {
    public static java.util.logging.Logger logger;
    public static java.util.concurrent.ConcurrentMap keyTemplates;
}
