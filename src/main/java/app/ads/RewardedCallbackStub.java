/*
 * Decodes rewarded callback transactions and forwards them to the adapter's callback; this must be
 * a RewardedCallbackImpl. Code 2 calls onLoaded, code 3 reads a message and calls onLoadError with
 * 0, and code 4 reads a zzym and calls onLoadFailed. Other codes return false, and handled ones
 * write a no-exception reply.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzym;

public abstract class RewardedCallbackStub extends BaseSession implements RewardedCallbackInterface {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 2) {
            if (code != 3) {
                if (code != 4) {
                    return false;
                }
                zzym error = ParcelHelper.readParcelable(data, zzym.CREATOR);
                ((RewardedCallbackImpl) this).adapter.callback.onLoadFailed(error);
            } else {
                String message = data.readString();
                ((RewardedCallbackImpl) this).adapter.callback.onLoadError(0, message);
            }
        } else {
            ((RewardedCallbackImpl) this).adapter.callback.onLoaded();
        }
        reply.writeNoException();
        return true;
    }

    public RewardedCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
    }

}
