// Stand-in for a sign-in/auth type (not rebuilt): only the members the first commit calls.
package signin;

public class ConnectionManager implements client.SignInClient {
    public android.os.Handler handler;
    public static api.ApiDefinition.ClientBuilder<? extends account.AccountClient, account.AccountOptions> clientBuilder;
    public Object callback;
    public java.util.Set<com.google.android.gms.common.api.Scope> scopes;
    public account.AccountClient client;
}
