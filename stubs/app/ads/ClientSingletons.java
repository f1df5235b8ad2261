// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ClientSingletons {
    public ClientSingletons() {}
    public static ClientSingletons INSTANCE;
    public Object clientInfo;
    public Object flagReader;
    public static ClientSingletons instance;
    public Object reporter;
}
