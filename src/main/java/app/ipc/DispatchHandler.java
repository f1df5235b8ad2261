/*
 * A Handler whose dispatchMessage is final and simply delegates, so subclasses cannot change how
 * messages are dispatched.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DispatchHandler extends  Handler{

    public DispatchHandler(Looper looper) {
        super(looper);
    }

    public DispatchHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);

    }

}
