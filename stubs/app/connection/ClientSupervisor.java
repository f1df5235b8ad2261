// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.connection;

public class ClientSupervisor {
    public static <R> R getInstance(android.content.Context p0) { return null; }
}
