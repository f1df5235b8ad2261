/*
 * Builder for SignalMessage that starts from its default instance and sets the payload and record
 * number on the message it holds.
 */
package app.ads;

public final class MessageBuilder extends LiteMessageBuilder<SignalMessage, MessageBuilder> {
    public MessageBuilder() {
        super(SignalMessage.getDefaultInstance());
    }

    public final MessageBuilder setPayload(com.google.android.gms.internal.ads.r7_2 payload) {
        // Once a message has been built, copy it before editing so that the built message stays
        // unchanged.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SignalMessage.setPayload(instance, payload);
        return this;
    }

    public final MessageBuilder setRecord(RecordKind kind) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SignalMessage.setRecord(instance, kind.getNumber());
        return this;
    }

    /**
     * Both extra constructors ignore their argument and behave like the no-argument one.
     */
    public MessageBuilder(com.google.android.gms.internal.ads.b7_2 source) {
        this();
    }

    public MessageBuilder(int kind) {
        this();
    }
}
