// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package registry;

public class ListenerRegistry {
    public static ListenerRegistry instance;
}
