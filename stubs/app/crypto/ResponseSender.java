// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.crypto;

public class ResponseSender {
    public Callback callback;
    public app.log.Logger logger;

    // Stand-in for the remote callback the response goes to.
    public interface Callback {
        void onComplete() throws android.os.RemoteException;
    }
}
