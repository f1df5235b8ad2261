// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package api;

public class ApiDefinition {
    public static class ClientBuilder<T, O> {}
}
