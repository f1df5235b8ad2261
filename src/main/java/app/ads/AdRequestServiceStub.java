/*
 * Decodes incoming binder transactions for the ad request service and routes each one to a method
 * of AdRequestService. Each handled code reads its arguments from data in a fixed order, usually a
 * request parcelable followed by a listener binder. It then calls the service and writes a
 * no-exception header into reply before returning true. Unrecognised codes return false, so the
 * transaction is reported as unhandled.
 */
package app.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzavo;
import com.google.android.gms.internal.ads.zzawc;

public abstract class AdRequestServiceStub extends BaseSession implements AdRequestServiceInterface {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        StreamingResponseListener listener = null;
        if (code != 1) {
            if (code != 2) {
                if (code != 4) {
                    if (code != 5) {
                        if (code != 6) {
                            if (code != 7) {
                                // Any other code, such as 3, ends here and leaves reply untouched.
                                return false;
                            }
                            // Code 7 carries a request id string instead of a request parcelable.
                            // The id goes to startCachedRequest, and the result goes to
                            // deliverResponse together with the listener.
                            String requestId = data.readString();
                            IBinder binder = data.readStrongBinder();
                            // A null binder leaves listener null, and it is passed on as null.
                            // queryLocalInterface returns the object itself when the binder lives
                            // in this process, so it is used directly. Otherwise the binder is
                            // wrapped in a proxy that carries calls across processes.
                            if (binder != null) {
                                IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                                if (local instanceof StreamingResponseListener) {
                                    listener = (StreamingResponseListener) local;
                                } else {
                                    listener = new StreamingResponseListenerProxy(binder);
                                }
                            }
                            AdRequestService service = (AdRequestService) this;
                            service.deliverResponse(service.startCachedRequest(requestId), listener);
                        } else {
                            zzawc request = ParcelHelper.readParcelable(data, zzawc.CREATOR);
                            IBinder binder = data.readStrongBinder();
                            if (binder != null) {
                                IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                                if (local instanceof StreamingResponseListener) {
                                    listener = (StreamingResponseListener) local;
                                } else {
                                    listener = new StreamingResponseListenerProxy(binder);
                                }
                            }
                            AdRequestService service = (AdRequestService) this;
                            // Binder.getCallingUid reports the sender's uid only while this
                            // transaction is being handled, so it is read here inside dispatch.
                            service.deliverResponse(service.startSignalRequest(request, Binder.getCallingUid()), listener);
                        }
                    } else {
                        zzawc request = ParcelHelper.readParcelable(data, zzawc.CREATOR);
                        IBinder binder = data.readStrongBinder();
                        if (binder != null) {
                            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                            if (local instanceof StreamingResponseListener) {
                                listener = (StreamingResponseListener) local;
                            } else {
                                listener = new StreamingResponseListenerProxy(binder);
                            }
                        }
                        AdRequestService service = (AdRequestService) this;
                        // Code 5 has the same shape as code 6 but starts a regular ad request.
                        // Both pass the caller's uid.
                        service.deliverResponse(service.startAdRequest(request, Binder.getCallingUid()), listener);
                    }
                } else {
                    // Code 4 hands the listener straight to fetchAdRequest instead of going
                    // through deliverResponse, and it does not read the calling uid.
                    zzawc request = ParcelHelper.readParcelable(data, zzawc.CREATOR);
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                        if (local instanceof StreamingResponseListener) {
                            listener = (StreamingResponseListener) local;
                        } else {
                            listener = new StreamingResponseListenerProxy(binder);
                        }
                    }
                    ((AdRequestService) this).fetchAdRequest(request, listener);
                }
            } else {
                // Code 2 reads a zzavo request and a listener binder. Its reply holds only the
                // no-exception header written below.
                zzavo request = ParcelHelper.readParcelable(data, zzavo.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdResponseListener");
                    if (local instanceof AdResponseListener) {
                        AdResponseListener responseListener = (AdResponseListener) local;
                    }
                }
            }
            // Shared by codes 2, 4, 5, 6 and 7. None of them writes a result after this header.
            reply.writeNoException();
        } else {
            // Code 1 reads a zzavo request and answers with a null parcelable after the
            // no-exception header, so the caller always receives an empty result.
            zzavo request = ParcelHelper.readParcelable(data, zzavo.CREATOR);
            reply.writeNoException();
            ParcelHelper.writeParcelable(reply, null);
        }
        return true;
    }

    /**
     * Passes the interface descriptor up to BaseSession.
     */
    public AdRequestServiceStub() {
        super("com.google.android.gms.ads.internal.request.IAdRequestService");
    }
}
