// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.connection;

public class ClientSupervisor {
    private static ClientSupervisor instance;

    public static ClientSupervisor getInstance(android.content.Context p0) {
        if (instance == null) {
            instance = new ClientSupervisor();
        }
        return instance;
    }
}
