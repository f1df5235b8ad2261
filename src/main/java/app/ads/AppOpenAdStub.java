/*
 * Acts as the receiving side of an app-open ad binder interface. dispatchTransaction reads the
 * arguments from the incoming parcel in a fixed order, calls the matching abstract method, and
 * writes the reply. Codes 2 to 7 are handled; any other code returns false to report that it was
 * not handled.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import remote.WrappedObjectInterface;

public abstract class AppOpenAdStub extends BaseSession implements AppOpenAdService {

    public AppOpenAdStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }

    /**
     * Each handled code writes no-exception to the reply before any result, and arguments must be
     * read in the same order the caller wrote them.
     */
    @Override public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) {
        switch (transactionCode) {
            case 2: {
                // The getter runs before writeNoException, so an exception it throws propagates
                // before anything is written to the reply.
                IInterface primaryInterface = getPrimaryInterface();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, primaryInterface);
                return true;
            }
            case 3: {
                PresentationCallback presentationCallback = null;
                // A null binder leaves the callback null, and that null is still passed to
                // setPresentationCallback.
                IBinder iBinder = data.readStrongBinder();
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
                    if (queryLocalInterface instanceof PresentationCallback) {
                        presentationCallback = (PresentationCallback)queryLocalInterface;
                    } else {
                        // PresentationCallback serves both as the local type checked above and as
                        // the proxy built around a remote binder.
                        presentationCallback = new PresentationCallback(iBinder);
                    }
                }
                setPresentationCallback(presentationCallback);
                reply.writeNoException();
                return true;
            }
            case 4: {
                // The wrapper binder is read first and the callback binder second; swapping the
                // two reads would mismatch the caller's parcel.
                WrappedObjectInterface wrapper = WrappedObjectInterface.Stub.asInterface(data.readStrongBinder());
                ContentCallback contentCallback = null;
                IBinder iBinder2 = data.readStrongBinder();
                if (iBinder2 != null) {
                    IInterface queryLocalInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
                    if (queryLocalInterface2 instanceof ContentCallback) {
                        contentCallback = (ContentCallback)queryLocalInterface2;
                    } else {
                        contentCallback = new ContentCallbackProxy(iBinder2);
                    }
                }
                show(wrapper, contentCallback);
                reply.writeNoException();
                return true;
            }
            case 5: {
                IInterface secondaryInterface = getSecondaryInterface();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, secondaryInterface);
                return true;
            }
            case 6: {
                // Reading the field makes sure ParcelUtils is initialised.
                ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
                // Any non-zero int reads as true.
                setBooleanOption(data.readInt() != 0);
                reply.writeNoException();
                return true;
            }
            case 7: {
                setRemoteListener(RemoteListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
