/*
 * Passes its request data unchanged to RequestWrapperBase.
 */
package app.ads;

public final class AdRequestWrapper extends RequestWrapperBase {
    public AdRequestWrapper(WrappedRequestData requestData) {
        super(requestData);
    }
}
