// Stand-in for a sign-in/auth type (not rebuilt): only the members the first commit calls.
package signin;

public class ConnectionManager {
    public static Object clientBuilder;
    public Object callback;
    public java.util.Set scopes;
    public Object client;
}
