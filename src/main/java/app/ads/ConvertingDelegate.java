/*
 * Adapts an AdapterSource of one type to another. canHandle defers to the delegate. Loading passes
 * the delegate's future and the converter to b7_2.u on AdExecutors.executor and returns the future
 * that call produces.
 */
package app.ads;

import com.google.android.gms.internal.ads.b4_2;
import com.google.android.gms.internal.ads.b7_2;

public final class ConvertingDelegate<DelegateT, AdapterT> implements AdapterSource<AdapterT> {
    public final AdapterSource<DelegateT> delegate;
    public final b4_2<DelegateT, AdapterT> converter;

    public ConvertingDelegate(AdapterSource<DelegateT> delegate, b4_2<DelegateT, AdapterT> converter) {
        this.delegate = delegate;
        this.converter = converter;
    }

    @Override
    public final boolean canHandle(AdRequestContext requestContext, AdConfig adConfig) {
        return this.delegate.canHandle(requestContext, adConfig);
    }

    @Override
    public final AdFuture<AdapterT> loadAndConvert(AdRequestContext requestContext, AdConfig adConfig) {
        return b7_2.u(this.delegate.loadAndConvert(requestContext, adConfig), this.converter, AdExecutors.executor);
    }
}
