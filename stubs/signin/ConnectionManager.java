// Stand-in for a sign-in/auth type (not rebuilt): only the members the first commit calls.
package signin;

public class ConnectionManager implements client.SignInClient {
    public Object callback;
}
