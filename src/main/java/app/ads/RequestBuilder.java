package app.ads;

/**
 * Builder for {@link AdRequestProto}.
 */
public final class RequestBuilder extends MessageLiteBuilder<AdRequestProto, RequestBuilder> {

    /**
     * Creates a builder starting from the default instance.
     */
    public RequestBuilder() {
        super(AdRequestProto.getDefaultInstance());
    }
}
