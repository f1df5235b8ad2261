package app.ads;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzym;

/**
 * Remote interface for ad load callbacks.
 */
public interface AdLoadListener extends IInterface {
    void onAdLoadedResponse(zzym adResponse);

    void onAdClosed();
}
