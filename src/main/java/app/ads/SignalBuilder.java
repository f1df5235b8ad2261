/*
 * Builds a SignalMessage; addItem builds the given item and appends the result, copying the held
 * instance first when needsCopy is set and then clearing the flag.
 */
package app.ads;

public final class SignalBuilder extends LiteMessageBuilder<SignalMessage, SignalBuilder> {

    public SignalBuilder() {
        super(SignalMessage.getDefaultInstance());
    }

    public SignalBuilder(com.google.android.gms.internal.ads.b7_2 ignored) {
        super(SignalMessage.getDefaultInstance());
    }

    /** Appends an {@code item}. */
    public final SignalBuilder addItem(MessageBuilder item) {
        if (needsCopy) {
            copyInstance();
            needsCopy = false;
        }
        SignalMessage.addItem(instance, item.build());
        return this;
    }
}
