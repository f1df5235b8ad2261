/*
 * Loads an ad through a service client and reports load errors to a listener. The fields target,
 * sink and source hold different objects depending on which constructor built the instance. loadAd
 * treats sink as an AdServiceClient and source as a CompletionListener. The error methods treat
 * target as an AdRequestConfig and sink as the listener that receives AdErrorEvents. The reported
 * flag selects the secondary initializer in loadAd and also guards the error methods against
 * reporting twice.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzym;

import remote.WrappedObject;

public final class ErrorReportingCallback<T> implements AdLoader {
    public final T target;
    public final Object sink;
    public boolean reported = false;
    public Object source;

    public ErrorReportingCallback(AdException exception) {
        this.target = null;
        this.sink = null;
        this.source = exception;
    }

    public ErrorReportingCallback(Object target, ErrorSink sink) {
        this.target = (T) target;
        this.sink = sink;
        this.source = null;
    }

    public ErrorReportingCallback(AdRequestInfo target, AdServiceClient sink, boolean reported) {
        this.target = (T) target;
        this.sink = sink;
        this.source = null;
        this.reported = reported;
    }

    public ErrorReportingCallback(AdRequestLoader loader, AdRequestConfig config,
                                   com.google.android.gms.internal.ads.i0_2 listener) {
        this.source = loader;
        this.target = (T) config;
        this.sink = listener;
        this.reported = false;
    }

    @Override
    public void loadAd(boolean serviceConnected, Context context) throws AdLoadException {
        // A throw from the client and a false result both surface as AdLoadException.
        boolean dispatched;
        try {
            if (reported) {
                dispatched = ((AdServiceClient) sink).initializeSecondary(new WrappedObject<>(context));
            } else {
                dispatched = ((AdServiceClient) sink).initialize(new WrappedObject<>(context));
            }
        } catch (Throwable error) {
            throw new AdLoadException(error);
        }
        if (!dispatched) {
            throw new AdLoadException();
        } else if (((CompletionListener) source) == null) {
            return;
        } else if (!((Boolean) AdsConfig.instance.flagStore.get(Flags.DEFER_COMPLETION)).booleanValue()
                && ((AdRequestInfo) target).requestType == 2) {
            ((CompletionListener) source).onComplete();
        }
    }

    /**
     * Synchronized and one-shot: the first call sets reported, and a null message is replaced by
     * text formatted from the ad format and the code.
     */
    public synchronized void reportErrorWithMessage(int errorCode, String message) {
        if (reported) {
            return;
        }
        reported = true;
        if (message == null) {
            message = AdRequestLoader.formatError(((AdRequestConfig) target).adFormat, errorCode);
        }
        zzym error = new zzym(errorCode, message, "undefined", null, null);
        notifyAdError(error);
    }

    /**
     * This method checks reported but never sets it, so each call made while the flag is unset
     * sends another error.
     */
    public void reportErrorCode(int errorCode) {
        if (reported) {
            return;
        }
        String message = AdRequestLoader.formatError(((AdRequestConfig) target).adFormat, errorCode);
        zzym error = new zzym(errorCode, message, "undefined", null, null);
        notifyAdError(error);
    }

    public void notifyAdError(zzym error) {
        boolean verbose = ((Boolean) AdsConfig.instance.flagStore
                .get(Flags.ELEVATED_ERROR_SEVERITY))
                .booleanValue();
        // ELEVATED_ERROR_SEVERITY raises the event severity from 1 to 3.
        int severity = verbose ? 3 : 1;
        ((com.google.android.gms.internal.ads.i0_2) sink)
                .c(new AdErrorEvent(severity, error));
    }
}
