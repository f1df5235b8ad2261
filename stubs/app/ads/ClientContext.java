// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ClientContext {
    public ClientContext() {}
    public static app.ads.ClientContext current;
    public app.ads.FlagStore flags;
}
