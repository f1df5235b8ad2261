// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdFailureNotifier {
    public Adapter adapter;

    // Stand-in for the adapter whose listener is told.
    public static class Adapter {
        public Listener listener;
    }

    // Stand-in for the remote listener.
    public interface Listener {
        void onAdFailedToLoad(int p0) throws android.os.RemoteException;
    }
}
