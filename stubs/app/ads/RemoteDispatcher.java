// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class RemoteDispatcher {
    public Remote remote;

    // Stand-in for the remote end tasks are sent to.
    public interface Remote {
        boolean send(wrapper.Wrapped p0) throws android.os.RemoteException;
    }
}
