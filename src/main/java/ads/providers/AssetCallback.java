/*
 * Relays results to a UriCallback: k passes one Uri as a singleton list to onUris, and m reports a
 * failure through onError, with any RemoteException from the callback logged instead of thrown.
 */
package ads.providers;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.r5_2;

import java.util.Collections;

import javax.annotation.Nonnull;

import ads.UriCallback;
import util.ChiSquareDistribution;

public final class AssetCallback implements r5_2 {

    public final Object target;


    public AssetCallback(UriCallback target0) {
        this.target = target0;
    }
    public AssetCallback(RequestHolder holder) {
        this.target = (String) holder.format;
    }
    @Override
    public void k(@Nonnull Object tResult) {
        try {
            ((UriCallback) target).onUris(Collections.singletonList((Uri) tResult));

        } catch (RemoteException e) {
            ChiSquareDistribution.logError("", e);
        }
    }

    @Override
    public void m(Throwable e) {
        try {
            UriCallback callback = (UriCallback) target;
            String message = String.valueOf(e.getMessage());
            // String.valueOf turns a null message into "null", giving "Internal error: null"; only
            // an empty message yields the bare prefix.
            callback.onError(message.length() != 0 ? "Internal error: ".concat(message) : new String("Internal error: "));
        } catch (RemoteException rm) {
            ChiSquareDistribution.logError("", rm);
        }
    }
}
