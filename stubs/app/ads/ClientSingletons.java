// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ClientSingletons {
    public ClientSingletons() {}
    public static ClientSingletons INSTANCE;
    public app.ads.ClientSingletons.ClientInfo clientInfo;
    public app.ads.FlagStore flagReader;
    public static ClientSingletons instance;
    public app.ads.EventReporter reporter;
    public static class ClientInfo {
        public ClientInfo() {}
        public String identifier;
    }
}
