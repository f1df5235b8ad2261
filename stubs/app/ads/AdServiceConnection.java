// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdServiceConnection {
    public AdServiceConnection() {}
    public app.ads.AdServiceConnection.Client client;
    public static class Client {
        public Client() {}
        public <R> R getService() throws android.os.DeadObjectException { return null; }
    }
}
