// Stand-in for an ads-SDK internal type (not rebuilt): the placeholder ad loader whose load failure
// TaskRunnable2 reports to its callback (the renaming gave it the name of app.ads.AdLoadListener).
package ads;

import android.os.RemoteException;

public class AdLoadListener {
    public Callback callback;

    public interface Callback {
        void notifyFailedToLoad(int errorCode) throws RemoteException;
    }
}
