/*
 * Binder stub for video lifecycle callbacks. It casts itself to VideoLifecycleCallbacksAdapter and
 * forwards codes 1, 3 and 4 to onVideoStart, onVideoPause and onVideoEnd. Handled codes write no
 * exception to the reply, and unknown codes return false without writing anything.
 */
package app.ads;

import android.os.Parcel;

import java.util.Objects;

public abstract class VideoLifecycleStub extends BaseBinderStub implements IVideoLifecycleCallbacks {
    public VideoLifecycleStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel reply, int flags) {
        // This works only if the concrete subclass is a VideoLifecycleCallbacksAdapter. Otherwise
        // the cast throws ClassCastException.
        if (i == 1) {
            ((VideoLifecycleCallbacksAdapter) this).callbacks.onVideoStart();
        } else if (i == 2) {
            // Codes 2 and 5 only require that the callbacks are set.
            Objects.requireNonNull(((VideoLifecycleCallbacksAdapter) this).callbacks);
        } else if (i == 3) {
            ((VideoLifecycleCallbacksAdapter) this).callbacks.onVideoPause();
        } else if (i == 4) {
            ((VideoLifecycleCallbacksAdapter) this).callbacks.onVideoEnd();
        } else if (i != 5) {
            return false;
        } else {
            ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
            // Code 5 carries one int argument, which is read so that the parcel is consumed. Its
            // value is ignored.
            parcel.readInt();
            Objects.requireNonNull(((VideoLifecycleCallbacksAdapter) this).callbacks);
        }
        // Null callbacks throw NullPointerException before this point, so no reply is written for
        // them.
        reply.writeNoException();
        return true;
    }
}
