/*
 * Base for binder client proxies. obtainRequestParcel starts a request parcel with the interface
 * descriptor, and the transact helpers send it under a code and handle the reply. Every helper
 * recycles the request parcel in finally, so callers must not reuse it. The reply-returning
 * helpers hand the reply to the caller to recycle, while the void ones recycle it themselves. The
 * helpers without a throws clause rethrow RemoteException undeclared through rethrowUnchecked.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase implements IInterface {
    public final int variant;
    public final IBinder binder;
    public final String descriptor;

    public BinderProxyBase(IBinder binder, String str, int variant) {
        this.variant = variant;
        this.binder = binder;
        this.descriptor = str;
    }

    /**
     * readException rethrows an exception the remote side wrote into the reply. On success the
     * caller owns the returned reply and must recycle it.
     */
    public Parcel transactAndReadReplyChecked(int i, Parcel obtain) throws RemoteException {
        Parcel obtain2 = Parcel.obtain();
        try {
            this.binder.transact(i, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2;
        } catch (RuntimeException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
    }

    /**
     * Same as the checked form, except that any Throwable, RemoteException included, reaches the
     * caller undeclared.
     */
    public Parcel transactAndReadReply(int i, Parcel obtain) {
        try {
            Parcel obtain2 = Parcel.obtain();
            try {
                this.binder.transact(i, obtain, obtain2, 0);
                obtain2.readException();
                return obtain2;
            } catch (RuntimeException e) {
                obtain2.recycle();
                throw e;
            } finally {
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public void transactVoid(int i, Parcel obtain) {
        try {
            Parcel obtain2 = Parcel.obtain();
            try {
                this.binder.transact(i, obtain, obtain2, 0);
                obtain2.readException();
            } finally {
                obtain.recycle();
                obtain2.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public void transactAndRecycle(int i, Parcel obtain) throws RemoteException {
        Parcel obtain2 = Parcel.obtain();
        try {
            this.binder.transact(i, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }

    /**
     * Flag 1 makes the call one-way: no reply parcel, the call does not wait for the remote side,
     * and no remote exception is read back.
     */
    public void transactOneWay(int i, Parcel obtain) throws RemoteException {
        try {
            this.binder.transact(i, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    public void transactVoidAndRecycle(int i, Parcel obtain) {
        try {
            Parcel obtain2 = Parcel.obtain();
            try {
                this.binder.transact(i, obtain, obtain2, 0);
                obtain2.readException();
            } finally {
                obtain.recycle();
                obtain2.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable reaches the caller unchanged. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(...) so the
        // compiler sees the method end.
        throw (T) thrown;
    }
}
