/*
 * Android IInterface contract that dispatches a wrapped callback together with a request listener.
 */
package app.ads;

import android.os.IInterface;

import remote.WrappedObject;

public interface AdRequestCallback extends IInterface {
    void dispatch(WrappedObject callback, RequestListener listener);
}
