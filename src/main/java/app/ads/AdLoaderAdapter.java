package app.ads;

import com.google.android.gms.internal.ads.zzys;

import wrapper.WrappedObject;

// Loader for ads of type AdT.
public interface AdLoaderAdapter<AdT> {
    boolean isReady();

    boolean loadAd(zzys request, String adUnitId, WrappedObject observer, AdLoadListener callback);
}
